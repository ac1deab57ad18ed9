/*
 * Value base class for a generated PDF, holding a URI that must not be null and a page count. Both
 * fields take part in equals, hashCode and toString.
 */
package app.scanner;

import android.net.Uri;

import androidx.activity.p_2;

import java.util.Objects;

public abstract class AbstractPdf extends ScanResult.Pdf {
  public final Uri uri;
  public final int pageCount;

  @Override
  public final String toString() {
    return p_2.c(androidx.activity.result.d_2.a("Pdf{uri=", uri.toString(), ", pageCount="), pageCount, "}");
  }

  public AbstractPdf(Uri uri, int pageCount) {
    Objects.requireNonNull(uri, "Null uri");
    this.uri = uri;
    this.pageCount = pageCount;
  }

  @Override
  public final int getPageCount() {
    return pageCount;
  }

  @Override
  public final Uri getUri() {
    return uri;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ScanResult.Pdf with the same URI and the same page count, regardless of concrete
    // class.
    if (o instanceof ScanResult.Pdf) {
      ScanResult.Pdf other = (ScanResult.Pdf) o;
      if (uri.equals(other.getUri()) && pageCount == other.getPageCount()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the URI hash with the page count, so two objects equal by the check above always hash
    // the same.
    return (uri.hashCode() ^ 0xf4243) * 1000003 ^ pageCount;
  }
}
