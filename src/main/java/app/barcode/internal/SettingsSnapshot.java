package app.barcode.internal;

/**
 * Copy of five settings taken from a BottomSheetBinding. Each field is cast from the builder's
 * value, so a value of another type fails with ClassCastException, while null passes through.
 */
public final class SettingsSnapshot {
    public final Boolean active;
    public final Boolean enabled;
    public final SettingsSource source;
    public final Long startTime;
    public final Boolean visible;

    public SettingsSnapshot(BottomSheetBinding builder) {
        this.startTime = (Long) builder.startTime;
        this.source = (SettingsSource) builder.source;
        this.enabled = (Boolean) builder.enabled;
        this.active = (Boolean) builder.active;
        this.visible = (Boolean) builder.visible;
    }
}
