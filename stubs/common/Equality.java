// Stand-in for a library internal under the name that app/scanner/ScanParams.java calls; not run.
// common.Equality stands for Play services' Objects.equal.
package common;

public final class Equality {
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
