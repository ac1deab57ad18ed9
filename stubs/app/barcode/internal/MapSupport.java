// Stand-in for a library internal under the name that the copies in app/barcode/internal call; only the
// members they call; not run.
// app.barcode.internal.MapSupport stands for shaded Guava's static helpers merged by R8 (equal =
// Objects.equal, checkState = Preconditions.checkState, removeEntry = CompactHashing.remove).
package app.barcode.internal;

public final class MapSupport {
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        throw null;
    }
}
