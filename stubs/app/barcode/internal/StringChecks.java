// Stand-in for a library internal under the name that app/barcode/internal/LocaleRequestTask.java uses; only what it uses; not run.
// app.barcode.internal.StringChecks stands for an ML Kit static flag holder.
package app.barcode.internal;

public final class StringChecks {
    public static int flag;
}
