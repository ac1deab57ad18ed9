// Stand-in for a library internal under the name that app/barcode/internal/DeferredSetter.java uses; not run.
// app.common.CompletionSource stands for Play services' TaskCompletionSource and points at its stand-in.
package app.common;

import com.google.android.gms.tasks.TaskCompletionSource;

public class CompletionSource<TResult> extends TaskCompletionSource<TResult> {
}
