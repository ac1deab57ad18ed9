/*
 * Parcelable page that writes only its image URI; ParcelablePageCreator reads it back the same way
 * to rebuild an equal page.
 */
package app.scanner;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePage extends AbstractPage {

  public static final Parcelable.Creator<ParcelablePage> CREATOR = new ParcelablePageCreator();

  /** {@inheritDoc} */
  @Override
  public final int describeContents() {
    return 0;
  }

  /** {@inheritDoc} */
  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    parcel.writeParcelable(this.getImageUri(), i);
  }

  public ParcelablePage(Uri uri) {
    super(uri);
  }
}
