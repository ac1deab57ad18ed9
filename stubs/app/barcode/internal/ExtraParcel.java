// Stand-in for a library internal under the name that app/barcode/internal/RecordCreator.java uses; only
// what it uses; not run.
// app.barcode.internal.ExtraParcel stands for the same nested ML Kit SafeParcelable sub-record as PayloadExtra (the
// name the creator reads it under), read through its CREATOR.
package app.barcode.internal;

import android.os.Parcelable;

public final class ExtraParcel extends PayloadExtra {
    public static final Parcelable.Creator<ExtraParcel> CREATOR = null;
}
