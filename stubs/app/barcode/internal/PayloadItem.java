// Stand-in for a library internal under the name that app/barcode/internal/PayloadParcel.java uses; only what it uses; not run.
// app.barcode.internal.PayloadItem stands for a nested ML Kit SafeParcelable sub-record that PayloadParcel writes.
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class PayloadItem implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        throw null;
    }
}
