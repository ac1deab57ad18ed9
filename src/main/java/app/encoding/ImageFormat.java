/*
 * Three formats, each with a fixed integer code that value() returns; FORMAT_UNKNOWN is 0.
 */
package app.encoding;

public enum ImageFormat implements ValueProvider {
   FORMAT_UNKNOWN(0),
   FORMAT_JPEG(1),
   FORMAT_PDF(2);

   public final int value;

   private ImageFormat(int value) {
      this.value = value;
   }

   @Override
   public final int value() {
      return this.value;
   }
}
