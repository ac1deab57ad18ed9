// Stand-in for an R8 outline class (androidx.activity.e_2) that several app and mixed files call:
// c(s) is "new StringBuilder(s)"; d(o) is an outlined call made just before a throw; not a real
// androidx.activity class.
package androidx.activity;

public final class e_2 {
    public static StringBuilder c(String s) {
        return new StringBuilder(s);
    }

    public static void d(Object o) {
    }
}
