// Stand-in for a library internal under the name that app/encoding/TeleporterHolderCreator.java builds; only what it uses; not run.
// app.encoding.TeleporterHolder stands for a Play services SafeParcelable holding a BitmapTeleporter.
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.data.BitmapTeleporter;

public final class TeleporterHolder implements Parcelable {
    public final BitmapTeleporter bitmapTeleporter;

    public TeleporterHolder(BitmapTeleporter bitmapTeleporter) {
        this.bitmapTeleporter = bitmapTeleporter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        throw null;
    }

    public static final Parcelable.Creator<TeleporterHolder> CREATOR = null;
}
