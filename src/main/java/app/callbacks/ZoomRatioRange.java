/*
 * Checks that a zoom ratio of 1.0 is allowed and stores it with its linear position between the
 * two reciprocal bounds.
 */
package app.callbacks;

public final class ZoomRatioRange implements u.e1_2 {
    public float linearZoom;
    public final float maxZoom;
    public final float minZoom;
    public float zoomRatio;

    public ZoomRatioRange(float minZoom, float maxZoom) {
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    public final void computeLinearZoom() throws IllegalArgumentException {
        // Passes only when minZoom ≥ 1 and maxZoom ≤ 1, for example min 2, max 0.5.
        if (1.0f > this.minZoom || 1.0f < this.maxZoom) {
            throw new IllegalArgumentException("Requested zoomRatio " + 1.0f + " is not within valid range [" + this.maxZoom + " , " + this.minZoom + "]");
        }
        this.zoomRatio = 1.0f;
        // With min 2 and max 0.5 this is (1 − 2) / (0.5 − 2) ≈ 0.667; equal bounds give 0.
        this.linearZoom = this.minZoom == this.maxZoom ? 0.0f : 1.0f == this.minZoom ? 1.0f : 1.0f == this.maxZoom ? 0.0f : ((1.0f - (1.0f / this.maxZoom)) / ((1.0f / this.minZoom) - (1.0f / this.maxZoom))) * 1.0f;
    }
}
