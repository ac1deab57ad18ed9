// Stand-in for an obfuscated library internal (R8 name) that the mixed file app/core/AppHelpers.java names; only the members it uses; not run.
// x4.v1_2 stands for an ML Kit sdkinternal holder type.
package x4;

public class v1_2 {
}
