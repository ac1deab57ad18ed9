package app.barcode.internal;

/**
 * Instances cannot serve as hash keys or in equality checks, because both methods throw.
 */
public final class OpaqueKey {
    // Always throws a NullPointerException.
    @Override
    public final boolean equals(Object object) {
        throw null;
    }

    // Always throws a NullPointerException.
    @Override
    public final int hashCode() {
        throw null;
    }
}
