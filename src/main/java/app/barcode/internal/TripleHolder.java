/*
 * Unpacks the first, second and third slots of an ActivityImagePreviewBinding into typed final
 * fields. A slot holding another type throws ClassCastException at construction.
 */
package app.barcode.internal;

import binding.ActivityImagePreviewBinding;

public final class TripleHolder {
    public final DetectionConfig model;
    public final Integer code;
    public final DurationSummary settings;

    public TripleHolder(ActivityImagePreviewBinding activityImagePreviewBinding) {
        this.model = (DetectionConfig) activityImagePreviewBinding.first;
        this.code = (Integer) activityImagePreviewBinding.second;
        this.settings = (DurationSummary) activityImagePreviewBinding.third;
    }
}
