// Stand-in for Play services' OnFailureListener under its R8 name b5.e_2 (h = onFailure), as the
// mixed files app/callbacks/ScanCallbacks.java and app/core/AppHelpers.java implement it; not run.
package b5;

public interface e_2 {
    void h(Exception e);
}
