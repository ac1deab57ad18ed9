// Stand-in for Play services' BitmapTeleporter (com.google.android.gms:play-services-base, not served
// here), as app/encoding/DocumentScannerCallbacksStub.java and TeleporterHolderCreator.java use it, with
// the R8 member names they call (i = close quietly, q = the file descriptor, s = the bitmap, t = bitmap set); not run.
package com.google.android.gms.common.data;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import java.io.Closeable;

public final class BitmapTeleporter implements Parcelable {
    public static final Parcelable.Creator<BitmapTeleporter> CREATOR = null;

    public Bitmap s;
    public boolean t;

    public static void i(Closeable closeable) {
        throw null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        throw null;
    }

    public android.os.ParcelFileDescriptor q;
}
