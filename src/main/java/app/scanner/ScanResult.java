package app.scanner;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import java.util.List;

/**
 * Represents the result of a document scanning operation: the scanned pages and the PDF.
 *
 * <p>The result is read from the activity result intent by using
 * {@link ScanResult#fromIntent(Intent)}.
 */
public abstract class ScanResult implements Parcelable {

  /**
   * Represents a single page of a scanned document.
   */
  public abstract static class Page implements Parcelable {
    /**
     * Returns the URI of the scanned image for this page.
     */
    public abstract Uri getImageUri();
  }

  /**
   * Represents the PDF file generated from the scanned document pages.
   */
  public abstract static class Pdf implements Parcelable {
    /**
     * Returns the number of pages in the PDF file.
     */
    public abstract int getPageCount();

    /**
     * Returns the URI of the PDF file.
     */
    public abstract Uri getUri();
  }

  /** Returns all scanned document pages as a list of {@link Page} objects. */
  public abstract List<Page> getPages();

  /**
   * Returns the generated PDF file of the scanned document.
   */
  public abstract Pdf getPdf();

  /**
   * Extracts a {@link ScanResult} from an Intent; returns {@code null} for a {@code null} intent.
   */
  public static ScanResult fromIntent(Intent resultIntent) {
    // Returns null when the extra is missing. The key must match the name the result was stored
    // under. A value of another type under this key fails the cast to ScanResult with
    // ClassCastException.
    return resultIntent == null ? null : resultIntent.getParcelableExtra("extra_scanning_result");
  }
}
