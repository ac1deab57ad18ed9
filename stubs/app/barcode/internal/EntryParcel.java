// Stand-in for a library internal under the name that app/barcode/internal/RecordCreator.java uses; only
// what it uses; not run.
// app.barcode.internal.EntryParcel stands for the same nested ML Kit SafeParcelable sub-record as PayloadEntry (the
// name the creator reads it under), read through its CREATOR.
package app.barcode.internal;

import android.os.Parcelable;

public final class EntryParcel extends PayloadEntry {
    public static final Parcelable.Creator<EntryParcel> CREATOR = null;
}
