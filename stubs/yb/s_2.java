// Stand-in for an obfuscated library internal (R8 name) that the mixed file app/core/AppHelpers.java names; only the members it uses; not run.
// yb.s_2 stands for kotlinx.coroutines' internal SystemProps holder (a = its processor count field).
package yb;

public final class s_2 {
    public static int a = Runtime.getRuntime().availableProcessors();
}
