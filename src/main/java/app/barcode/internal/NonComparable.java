/*
 * Final class with no fields that overrides both equals and hashCode.
 */
package app.barcode.internal;

public final class NonComparable {

    public final boolean equals(Object o) {
        throw null;
    }

    public final int hashCode() {
        throw null;
    }

}
