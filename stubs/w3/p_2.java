// Stand-in for an obfuscated library internal (R8 name) that app/lifecycle/ExecutorConfig.java calls;
// only the members it uses; not run.
// w3.p_2 stands for Play services' Objects (a = equal(Object, Object)).
package w3;

public final class p_2 {
    public static boolean a(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
