/*
 * Final class with no fields that overrides only equals and hashCode.
 */
package app.encoding;

public final class ValueHolder {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
