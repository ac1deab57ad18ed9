// Stand-in for an obfuscated library internal (R8 name) that the mixed file app/core/AppHelpers.java names; only the members it uses; not run.
// x4.w1_2 stands for the ML Kit sdkinternal class holding the default v1_2 (b).
package x4;

public class w1_2 {
    public static v1_2 b;
}
