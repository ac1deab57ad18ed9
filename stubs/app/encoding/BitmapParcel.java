// Stand-in for a library internal under the name that app/encoding/DocumentScannerCallbacksStub.java
// uses; only what it uses; not run.
// app.encoding.BitmapParcel stands for the ML Kit document scanner's SafeParcelable page-image holder
// (a BitmapTeleporter), read through its CREATOR.
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.data.BitmapTeleporter;

public final class BitmapParcel implements Parcelable {
    public static final Parcelable.Creator<BitmapParcel> CREATOR = null;

    public BitmapTeleporter teleporter;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        throw null;
    }
}
