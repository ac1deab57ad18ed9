// Stand-in for a library internal under the name that app/encoding/DocumentScannerCallbacksStub.java
// calls; only the members it uses; not run.
// app.encoding.ParcelReader stands for Play services' binder helper enforceNoDataAvail (part of the
// R8-merged SafeParcelReader statics; MARKER = the constant 0 it reads before a parcelable).
package app.encoding;

import android.os.Parcel;

public final class ParcelReader {
    public static void enforceNoDataAvail(Parcel parcel) {
        throw null;
    }

    public static final int MARKER = 0;
}
