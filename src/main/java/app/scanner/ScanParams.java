/*
 * Scan settings copied field by field from a Builder, whose field initialisers supply the
 * defaults. equals and hashCode cover every setting, and both compare or hash the modes array by
 * its contents rather than by identity.
 */
package app.scanner;

import java.util.Arrays;

import common.Equality;

/**
 * Parameters for the document scanning workflow, taken from a {@link Builder}.
 */
public final class ScanParams {

  /** Holds the default option values that a {@link ScanParams} is built from. */
  public static final class Builder {

    public boolean autoCrop = true;
    public int pageLimit = -1;
    public int[] modes = {101};
    public boolean allowGallery = true;
    public boolean allowCamera = true;
    public boolean allowPdf = true;
    public boolean allowFilters = true;

  }

  static {
    // Creates a Builder and discards it, so nothing from it is kept.
    new Builder();
  }

  public final boolean autoCrop;

  public final int pageLimit;

  public final int[] modes;

  public final boolean allowGallery;

  public final boolean allowCamera;

  public final boolean allowPdf;

  public final boolean allowFilters;

  public ScanParams(Builder builder) {
    autoCrop = builder.autoCrop;
    pageLimit = builder.pageLimit;
    modes = builder.modes;
    allowGallery = builder.allowGallery;
    allowCamera = builder.allowCamera;
    allowPdf = builder.allowPdf;
    allowFilters = builder.allowFilters;
  }

  /** {@inheritDoc} */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ScanParams)) {
      return false;
    }
    ScanParams other = (ScanParams) obj;

    // Besides the Equality terms, which only ever receive constant nulls, the result depends on
    // the seven settings, with modes compared element by element.
    return Equality.equal(null, null)
        && this.autoCrop == other.autoCrop
        && this.pageLimit == other.pageLimit
        && Arrays.equals(this.modes, other.modes)
        && Equality.equal(null, null)
        && this.allowGallery == other.allowGallery
        && this.allowCamera == other.allowCamera
        && this.allowPdf == other.allowPdf
        && this.allowFilters == other.allowFilters;
  }

  /** {@inheritDoc} */
  @Override
  public int hashCode() {
    // Every constant entry in this array is the same for all instances, so only the seven settings
    // change the hash, and modes is hashed by content. This keeps the hash in line with equals.
    return Arrays.hashCode(new Object[] {
        null,
        1,
        true,
        this.autoCrop,
        this.pageLimit,
        Arrays.hashCode(this.modes),
        null,
        this.allowGallery,
        this.allowCamera,
        this.allowPdf,
        this.allowFilters});
  }
}
