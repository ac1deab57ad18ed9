// Stand-in for a library internal under the name that app/barcode/internal/DeferredSetter.java implements;
// not run.
// app.tasks.FailureListener stands for Play services' OnFailureListener and points at its stand-in.
package app.tasks;

import com.google.android.gms.tasks.OnFailureListener;

public interface FailureListener extends OnFailureListener {
}
