/*
 * Three scan modes, each with a fixed integer code that value() returns; MODE_UNKNOWN is 0.
 */
package app.encoding;

public enum ScanMode implements ValueProvider {
   MODE_UNKNOWN(0),
   MODE_AUTO(1),
   MODE_MANUAL(2);

   public final int value;

   private ScanMode(int value) {
      this.value = value;
   }

   @Override
   public final int value() {
      return this.value;
   }
}
