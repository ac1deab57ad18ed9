/*
 * A final class that declares only equals and hashCode overrides.
 */
package app.encoding;

public final class ValueKey {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
