/*
 * Value base class for a scanned page, identified only by its image URI, which must not be null
 * and drives equals, hashCode and toString.
 */
package app.scanner;

import android.net.Uri;

import java.util.Objects;

import app.callbacks.MiscUtils;

public abstract class AbstractPage extends ScanResult.Page {
  public final Uri imageUri;

  @Override
  public final String toString() {
    return MiscUtils.concat("Page{imageUri=", imageUri.toString(), "}");
  }

  public AbstractPage(Uri imageUri) {
    Objects.requireNonNull(imageUri, "Null imageUri");
    this.imageUri = imageUri;
  }

  @Override
  public final Uri getImageUri() {
    return imageUri;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ScanResult.Page with an equal image URI counts as equal, whatever its concrete class.
    if (o instanceof ScanResult.Page) {
      ScanResult.Page other = (ScanResult.Page) o;
      return imageUri.equals(other.getImageUri());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return imageUri.hashCode() ^ 0xf4243;
  }
}
