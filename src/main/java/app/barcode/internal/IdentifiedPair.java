/*
 * Immutable key and index pair copied from a PairBuilder, compared and hashed by both fields.
 */
package app.barcode.internal;

import common.Equality;
import pairs.PairBuilder;

import java.util.Arrays;

public final class IdentifiedPair {

    public final Identifier key;
    public final Integer index;

    /**
     * The casts throw ClassCastException if the builder holds other types.
     */
    public IdentifiedPair(PairBuilder builder) {
        this.key = (Identifier) builder.key;
        this.index = (Integer) builder.index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IdentifiedPair)) {
            return false;
        }
        IdentifiedPair other = (IdentifiedPair) obj;
        return Equality.equal(this.key, other.key) && Equality.equal(this.index, other.index) && Equality.equal(null, null) && Equality.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The two null slots add 0 to the hash, so equal key and index give equal hashes.
        return Arrays.hashCode(new Object[]{this.key, this.index, null, null});
    }
}
