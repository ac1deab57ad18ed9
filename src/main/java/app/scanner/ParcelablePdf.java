/*
 * Parcelable PDF that writes its URI and then its page count; ParcelablePdfCreator must read them
 * in that same order.
 */
package app.scanner;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePdf extends AbstractPdf {

  public static final Parcelable.Creator<ParcelablePdf> CREATOR = new ParcelablePdfCreator();

  /** {@inheritDoc} */
  @Override
  public final int describeContents() {
    return 0;
  }

  /** {@inheritDoc} */
  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    parcel.writeParcelable(this.getUri(), i);
    parcel.writeInt(this.getPageCount());
  }

  public ParcelablePdf(Uri uri, int i) {
    super(uri, i);
  }
}
