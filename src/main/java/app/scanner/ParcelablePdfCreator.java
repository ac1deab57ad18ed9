/*
 * Rebuilds a ParcelablePdf by reading the URI and then the page count, matching the order
 * ParcelablePdf writes them in.
 */
package app.scanner;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePdfCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new ParcelablePdf(
        (Uri) parcel.readParcelable(ScanResult.Pdf.class.getClassLoader()),
        parcel.readInt());
  }

  @Override
  public final Object[] newArray(int i) {
    return (Object[]) (new ParcelablePdf[i]);
  }
}
