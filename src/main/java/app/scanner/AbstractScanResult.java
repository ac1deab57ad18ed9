/*
 * Value base class for a scan result, holding a list of pages and a PDF, either of which may be
 * null. equals and hashCode treat two nulls as matching, and any ScanResult with equal fields
 * counts as equal.
 */
package app.scanner;

import java.util.List;

public abstract class AbstractScanResult extends ScanResult {
  public final List<Page> pages;
  public final Pdf pdf;

  public AbstractScanResult(List<Page> pages, Pdf pdf) {
    this.pages = pages;
    this.pdf = pdf;
  }

  @Override
  public final List<Page> getPages() {
    return pages;
  }

  @Override
  public final Pdf getPdf() {
    return pdf;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScanResult) {
      ScanResult other = (ScanResult) o;
      // Pages compare by List.equals, so the order and each page's image URI must match.
      if (pages == null ? other.getPages() == null : pages.equals(other.getPages())) {
        Pdf otherPdf = other.getPdf();
        if (pdf == null ? otherPdf == null : pdf.equals(otherPdf)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int pagesHash = pages == null ? 0 : pages.hashCode();
    // A null pages list or PDF hashes as 0, in line with equals treating two nulls as a match.
    return (pagesHash ^ 0xf4243) * 1000003 ^ (pdf != null ? pdf.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "GmsDocumentScanningResult{pages=" + pages + ", pdf=" + pdf + "}";
  }
}
