// Stand-in for a library internal under the name that app/barcode/internal/LocaleRequestTask.java uses; only what it uses; not run.
// common.SharedValue stands for a shared ML Kit value holder (no member used).
package common;

public final class SharedValue {
}
