/*
 * Rebuilds a ParcelableScanResult from a parcel, reading the page list before the PDF to match
 * ParcelableScanResult.writeToParcel.
 */
package app.scanner;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableScanResultCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The raw list is passed on unchecked, so its elements are whatever Parcelable types were
    // written.
    List pages = parcel.readArrayList(ScanResult.class.getClassLoader());

    ScanResult.Pdf pdf = (ScanResult.Pdf) parcel.readParcelable(ScanResult.class.getClassLoader());
    return new ParcelableScanResult(
        pages,
        pdf);
  }

  @Override
  public final Object[] newArray(int i) {
    return (Object[]) (new ParcelableScanResult[i]);
  }
}
