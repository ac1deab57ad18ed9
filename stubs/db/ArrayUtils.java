// Stand-in for a library internal under the name that app/eventloop/EventLoop.kt calls; not run.
// db.ArrayUtils.copyInto stands for Kotlin's ArraysKt.copyInto$default (the mask marks the arguments
// left at their defaults: 2 = destinationOffset 0, 4 = startIndex 0, 8 = endIndex = size).
package db;

public final class ArrayUtils {
    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
}
