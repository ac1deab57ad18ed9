// Stand-in for a library internal under the name that app/barcode/internal/RecordCreator.java uses; only
// what it uses; not run.
// app.barcode.internal.ItemParcel stands for the same nested ML Kit SafeParcelable sub-record as PayloadItem (the
// name the creator reads it under), read through its CREATOR.
package app.barcode.internal;

import android.os.Parcelable;

public final class ItemParcel extends PayloadItem {
    public static final Parcelable.Creator<ItemParcel> CREATOR = null;
}
