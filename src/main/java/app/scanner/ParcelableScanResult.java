/*
 * Parcelable scan result that writes its page list and then its PDF; ParcelableScanResultCreator
 * reads them back in that order. Each page and the PDF go through their own Parcelable write code.
 */
package app.scanner;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableScanResult extends AbstractScanResult {

  public static final Parcelable.Creator<ParcelableScanResult> CREATOR = new ParcelableScanResultCreator();

  /** {@inheritDoc} */
  @Override
  public final int describeContents() {
    return 0;
  }

  /** {@inheritDoc} */
  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    parcel.writeList(this.getPages());
    parcel.writeParcelable(this.getPdf(), i);
  }

  public ParcelableScanResult(List<Page> list, Pdf pdf) {
    super(list, pdf);
  }
}
