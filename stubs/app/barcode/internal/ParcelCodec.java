// Stand-in for a library internal under the name that app/barcode/internal/NativeBarcodeDetectorCreatorProxy.java calls; only the member
// it calls; not run.
// app.barcode.internal.ParcelCodec stands for Play services' internal Parcel helper (zzc): writeWrapper =
// writeStrongBinder of an IObjectWrapper.
package app.barcode.internal;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelCodec {
    public static void writeWrapper(Parcel parcel, IInterface wrapper) {
        throw null;
    }
}
