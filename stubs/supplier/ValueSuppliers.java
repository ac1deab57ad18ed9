// Stand-in for a library internal under the name that util/CommonUtils.kt reads; not run.
// supplier.ValueSuppliers stands for shaded Guava's Suppliers (defaultInstance = a memoized supplier;
// only read, not used).
package supplier;

public final class ValueSuppliers {
    public static final ValueSupplier defaultInstance = null;
}
