/*
 * Rebuilds a ParcelablePage from the single URI that ParcelablePage.writeToParcel writes, reading
 * it with the Page class loader.
 */
package app.scanner;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePageCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new ParcelablePage(
        (Uri) parcel.readParcelable(ScanResult.Page.class.getClassLoader()));
  }

  @Override
  public final Object[] newArray(int i) {
    return (Object[]) (new ParcelablePage[i]);
  }
}
