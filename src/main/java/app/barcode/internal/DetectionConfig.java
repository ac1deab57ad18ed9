/*
 * Immutable value holding five fields copied from a CardBinding, with equality and hashing defined
 * over those fields.
 */
package app.barcode.internal;

import binding.CardBinding;
import common.Equality;

import java.util.Arrays;

public final class DetectionConfig {

    public final Header header;
    public final Boolean flag;
    public final Metadata metadata;
    public final ImmutableList pointsList;
    public final ImmutableList values;

    /**
     * Each cast throws ClassCastException if the builder holds a value of another type.
     */
    public DetectionConfig(CardBinding builder) {
        this.header = (Header) builder.header;
        this.flag = (Boolean) builder.flag;
        this.metadata = (Metadata) builder.metadata;
        this.pointsList = (ImmutableList) builder.pointsList;
        this.values = (ImmutableList) builder.values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DetectionConfig)) {
            return false;
        }
        DetectionConfig other = (DetectionConfig) obj;
        // Compares each field in turn with Equality.equal and stops at the first mismatch.
        return Equality.equal(this.header, other.header) && Equality.equal(null, null) && Equality.equal(this.flag, other.flag) && Equality.equal(null, null) && Equality.equal(this.metadata, other.metadata) && Equality.equal(this.pointsList, other.pointsList) && Equality.equal(this.values, other.values);
    }

    @Override
    public final int hashCode() {
        // Nulls contribute 0 to Arrays.hashCode, so the hash depends only on the five real fields
        // that equals compares.
        return Arrays.hashCode(new Object[]{this.header, null, this.flag, null, this.metadata, this.pointsList, this.values});
    }
}
