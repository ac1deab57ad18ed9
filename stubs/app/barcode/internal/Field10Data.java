// Stand-in for a library internal under the name that app/barcode/internal/BarcodeParcelCreator.java uses; only what it uses; not run.
// app.barcode.internal.Field10Data stands for a nested ML Kit SafeParcelable part of the barcode value (one typed value: email, phone, sms, wifi, url, geo point, calendar event, contact or driver licence), read through its CREATOR.
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class Field10Data implements Parcelable {
    public static final Parcelable.Creator<Field10Data> CREATOR = null;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        throw null;
    }
}
