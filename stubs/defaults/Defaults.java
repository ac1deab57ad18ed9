// Stand-in for a library internal under the name that app/barcode/internal/LocaleRequestTask.java uses; only what it uses; not run.
// defaults.Defaults stands for an ML Kit holder of shared default values.
package defaults;

public final class Defaults {
    public static final common.SharedValue SHARED = null;
}
