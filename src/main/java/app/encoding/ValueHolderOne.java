/*
 * Declares a final class that overrides equals and hashCode from Object.
 */
package app.encoding;

public final class ValueHolderOne {

    public final boolean equals(Object obj) {
        throw null;
    }

    public final int hashCode() {
        throw null;
    }
}
