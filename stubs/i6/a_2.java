// Stand-in for an obfuscated library internal (R8 name) that the mixed file app/core/AppHelpers.java names; only the members it uses; not run.
// i6.a_2 stands for an R8-merged static class; k = coil's isOriginal(Size).
package i6;

public final class a_2 {
    public static boolean k(Object size) {
        throw new UnsupportedOperationException();
    }
}
