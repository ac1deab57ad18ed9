/*
 * Groups logging helpers that prefix messages with the caller's class, method and line, array
 * copiers that follow the iterator rather than trusting size(), zigzag decoders for Int and Long,
 * and a fixed list of view attribute ids. The copiers size their buffer from collection.size. They
 * grow it by about half when the iterator yields more elements, and trim or null-terminate it when
 * it yields fewer.
 */
package util

import android.util.Log
import com.peldevex.cc.R
import java.util.Objects
import java.util.TreeMap
import common.FlagProvider
import factory.InstanceFactory
import supplier.ValueSupplier
import supplier.ValueSuppliers

object CommonUtils : InstanceFactory, ValueSupplier {
    override fun getValue(): Any? {
        val defaultSupplier = ValueSuppliers.defaultInstance
        return FlagProvider.instance.get().value().toInt()
    }

    /**
     * Natural ordering of TreeMap means keys put into this map must be mutually Comparable.
     */
    override fun createMap(): Any {
        return TreeMap<Any?, Any?>()
    }

    /**
     * Writes the same prefixed message at error level under two tags.
     */
    fun logError(o: Any?) {
        Log.e("RootBeer", getCallerInfo() + o)
        Log.e("QLog",getCallerInfo() + o)

    }

    /**
     * Frame 0 is this method and frame 1 is logError or logVerbose, so frame 2 is the code that
     * called the logging helper; called directly, it reports the caller's caller.
     */
    fun getCallerInfo(): String {
        val ste = Throwable().stackTrace
        val methodName = ste[2].methodName
        val className = ste[2].className
        val lineNumber = ste[2].lineNumber
        // Keeps the text after the last dot: for "a.b.Foo" this is "Foo", and a name with no dot
        // stays whole.
        val packageName = className.substring(className.lastIndexOf('.') + 1)
        return "$packageName: $methodName() [$lineNumber] - "
    }

    /**
     * An empty collection gets the shared EMPTY_ARRAY, not a fresh array.
     */
    fun toArray(collection: Collection<*>): Array<Any?> {
        val n = collection.size
        return if (n == 0) {
            EMPTY_ARRAY
        } else {
            val it = collection.iterator()
            if (!it.hasNext()) {
                EMPTY_ARRAY
            } else {
                var elementData = arrayOfNulls<Any?>(n)
                var size = 0
                while (true) {
                    elementData[size++] = it.next()
                    if (size >= elementData.size) {
                        if (!it.hasNext()) {
                            break
                        }

                        val oldCapacity = size
                        // Grows by roughly 1.5x, e.g. 10 becomes (31 ushr 1) = 15; if overflow
                        // stops growth, the size is clamped to 2147483645, or OutOfMemoryError is
                        // thrown at that cap.
                        var newCapacity = (oldCapacity * 3 + 1) ushr 1
                        if (newCapacity <= oldCapacity) {
                            if (oldCapacity >= 2147483645) {
                                throw OutOfMemoryError()
                            }

                            newCapacity = 2147483645
                        }

                        elementData = elementData.copyOf(newCapacity)
                    } else if (!it.hasNext()) {
                        // Trims to the elements actually read, e.g. size() 5 but only 3 elements
                        // gives length 3.
                        elementData = elementData.copyOf(size)
                        break
                    }
                }

                elementData
            }
        }
    }

    /**
     * Fills the given array when it can hold size() elements, otherwise allocates one of the same
     * component type; on an empty collection it only sets a[0] to null.
     */
    fun toArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        var a = array
        Objects.requireNonNull(array)
        val n = collection.size
        if (n == 0) {
            if (a.size > 0) {
                a[0] = null
            }

            return a
        } else {
            val it = collection.iterator()
            if (!it.hasNext()) {
                if (a.size > 0) {
                    a[0] = null
                }

                return a
            } else {
                // Reflection keeps the runtime component type, so a String array passed in yields
                // a String array.
                var oa: Array<Any?> = if (n <= a.size) a else java.lang.reflect.Array.newInstance(
                    a::class.java.componentType,
                    n
                ) as Array<Any?>

                var i = 0
                while (true) {
                    oa[i++] = it.next()
                    if (i >= oa.size) {
                        if (!it.hasNext()) {
                            a = oa
                            break
                        }

                        val oldCapacity = i
                        var newCapacity = (oldCapacity * 3 + 1) ushr 1
                        if (newCapacity <= oldCapacity) {
                            if (oldCapacity >= 2147483645) {
                                throw OutOfMemoryError()
                            }

                            newCapacity = 2147483645
                        }

                        oa = oa.copyOf(newCapacity)

                    } else if (!it.hasNext()) {
                        // In the caller's own array, a null after the last element marks where the
                        // data ends; a newly allocated buffer is trimmed to i instead.
                        if (oa === a) {
                            a[i] = null
                        } else {
                            a = oa.copyOf(i)
                        }
                        break
                    }
                }

                return a
            }
        }
    }

    fun logVerbose(o: Any?) {
        Log.v("RootBeer", getCallerInfo() + o)
    }

    /**
     * Reverses zigzag encoding: 0, 1, 2, 3, 4 become 0, -1, 1, -2, 2; for 3, -(1) xor 1 = -2.
     */
    fun decodeZigZag(value: Int): Int {
        return -(value and 1) xor (value ushr 1)
    }

    /**
     * Same mapping on 64 bits; ushr moves the sign bit in as data rather than extending it.
     */
    fun decodeZigZagLong(value: Long): Long {
        return -(value and 1L) xor (value ushr 1)
    }

    val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

    /**
     * Any lookup by position into this array depends on the listed order, so inserting or
     * reordering entries shifts every later position.
     */
    val CAMERA_VIEW_ATTRS = intArrayOf(
        R.attr.autoFocusButtonColor,
        R.attr.autoFocusButtonOffIcon,
        R.attr.autoFocusButtonOnIcon,
        R.attr.autoFocusButtonPaddingHorizontal,
        R.attr.autoFocusButtonPaddingVertical,
        R.attr.autoFocusButtonPosition,
        R.attr.autoFocusButtonVisible,
        R.attr.flashButtonColor,
        R.attr.flashButtonOffIcon,
        R.attr.flashButtonOnIcon,
        R.attr.flashButtonPaddingHorizontal,
        R.attr.flashButtonPaddingVertical,
        R.attr.flashButtonPosition,
        R.attr.flashButtonVisible,
        R.attr.frameAspectRatioHeight,
        R.attr.frameAspectRatioWidth,
        R.attr.frameColor,
        R.attr.frameCornersCapRounded,
        R.attr.frameCornersRadius,
        R.attr.frameCornersSize,
        R.attr.frameSize,
        R.attr.frameThickness,
        R.attr.frameVerticalBias,
        R.attr.frameVisible,
        R.attr.maskColor,
        R.attr.maskVisible
    )

}
