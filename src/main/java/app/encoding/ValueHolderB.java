/*
 * Declares only equals and hashCode overrides, with no fields, so instances carry no state.
 */
package app.encoding;

public final class ValueHolderB {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
