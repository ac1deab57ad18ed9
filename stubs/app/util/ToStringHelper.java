// Stand-in for a library internal under the name that app/model/ModelSpec.java uses; only the members it
// calls; not run.
// app.util.ToStringHelper stands for ML Kit's shaded Objects.ToStringHelper (add a field name).
package app.util;

public final class ToStringHelper {
    public ToStringHelper add(String name) {
        throw null;
    }
}
