// Stand-in for ML Kit's document scanner options (com.google.android.gms:play-services-mlkit-document-scanner, not served).
package com.google.mlkit.vision.documentscanner;

public class GmsDocumentScannerOptions {
    public static final int RESULT_FORMAT_JPEG = 101;
    public static final int RESULT_FORMAT_PDF = 102;
    public static final int SCANNER_MODE_FULL = 1;
    public static final int SCANNER_MODE_BASE_WITH_FILTER = 2;
    public static final int SCANNER_MODE_BASE = 3;

    final int[] resultFormats;
    final boolean galleryImportAllowed;
    final int scannerMode;
    final int pageLimit;

    GmsDocumentScannerOptions(Builder builder) {
        this.resultFormats = builder.resultFormats;
        this.galleryImportAllowed = builder.galleryImportAllowed;
        this.scannerMode = builder.scannerMode;
        this.pageLimit = builder.pageLimit;
    }

    public static class Builder {
        int[] resultFormats = {RESULT_FORMAT_JPEG};
        boolean galleryImportAllowed;
        int scannerMode = SCANNER_MODE_FULL;
        int pageLimit;

        public Builder setResultFormats(int format, int... more) {
            int[] formats = new int[1 + more.length];
            formats[0] = format;
            System.arraycopy(more, 0, formats, 1, more.length);
            this.resultFormats = formats;
            return this;
        }

        public Builder setGalleryImportAllowed(boolean allowed) {
            this.galleryImportAllowed = allowed;
            return this;
        }

        public Builder setScannerMode(int mode) {
            this.scannerMode = mode;
            return this;
        }

        public Builder setPageLimit(int limit) {
            this.pageLimit = limit;
            return this;
        }

        public GmsDocumentScannerOptions build() {
            return new GmsDocumentScannerOptions(this);
        }
    }
}
