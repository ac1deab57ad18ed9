/*
 * A final class with no state whose only members override equals and hashCode.
 */
package app.barcode.internal;

public final class SecondValueKey {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
