// Stand-in for com.google.android.datatransport.Priority under its R8 name a3.d_2 (datatransport is
// not served here), as app/callbacks/DispatchRunnable.kt names it; not run.
package a3;

public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
