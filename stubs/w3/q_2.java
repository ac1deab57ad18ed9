// Stand-in for an obfuscated library internal (R8 name) that the mixed file app/core/AppHelpers.java names; only the members it uses; not run.
// w3.q_2 stands for Play services' Preconditions (c = checkArgument(boolean, String, Object...);
// g = checkNotEmpty(String, Object), called by app/exception/DetailException.java).
package w3;

public final class q_2 {
    public static void c(boolean expression, String errorMessage, Object... args) {
        throw new UnsupportedOperationException();
    }

    public static String g(String string, Object errorMessage) {
        throw new UnsupportedOperationException();
    }
}
