// Stand-in for a library internal under the name that util/CommonUtils.kt implements; not run.
// supplier.ValueSupplier stands for shaded Guava's Supplier (getValue = get).
package supplier;

public interface ValueSupplier {
    Object getValue();
}
