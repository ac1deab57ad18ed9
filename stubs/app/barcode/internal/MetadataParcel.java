// Stand-in for a library internal under the name that app/barcode/internal/RecordCreator.java uses; only
// what it uses; not run.
// app.barcode.internal.MetadataParcel stands for the same nested ML Kit SafeParcelable sub-record as PayloadMetadata (the
// name the creator reads it under), read through its CREATOR.
package app.barcode.internal;

import android.os.Parcelable;

public final class MetadataParcel extends PayloadMetadata {
    public static final Parcelable.Creator<MetadataParcel> CREATOR = null;
}
