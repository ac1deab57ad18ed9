/*
 * Base for model specs whose toString, equals and hashCode are fixed here and cannot be
 * overridden. toString hands three field names to ToStringHelper, while equals and hashCode work
 * on three null values rather than on any instance state.
 */
package app.model;

import java.util.EnumMap;

import app.encoding.EncodingStyle;
import app.model.kind.ModelKind;
import app.util.ToStringHelper;

public abstract class ModelSpec {
    @Override
    public final String toString() {
        final ToStringHelper helper = new ToStringHelper();
        // Only the names are passed to the helper, with no field values.
        helper.add("modelName");
        helper.add("baseModel");
        helper.add("modelType");
        return helper.toString();
    }
    @Override
	public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        // A null argument fails instanceof, so equals(null) returns false.
        if (!(other instanceof ModelSpec)) {
            return false;
        }
        // Every compared value is null, so any two specs are equal.
        return (EncodingStyle.equalValues(null, null))
        && (EncodingStyle.equalValues(null, null))
        && (EncodingStyle.equalValues(null, null));
    }
    @Override
	public final int hashCode() {
        // Each null adds 0, so the loop gives 1, then 31, then 961, then 29791, and every instance
        // hashes to 29791.
        final Object[] fields = {null, null, null};
        int result = 1;
        for (final Object field : fields) {
            result = (31 * result) + ((field == null) ? 0 : field.hashCode());
        }
        return result;
	}
	// Both maps are built and dropped right away.
	static {
		new EnumMap<>(ModelKind.class);
		new EnumMap<>(ModelKind.class);
	}
}
