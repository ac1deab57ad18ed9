/*
 * Immutable value that pairs a protobuf field tag with an IntEncoding and also serves as an
 * instance of the BottomSheetDialog annotation type, which the encoders use as a map key. Equality
 * and hashing both read the tag and the encoding, and toString renders the pair in annotation
 * syntax.
 */
package app.encoding;

public final class Protobuf implements BottomSheetDialog {
   public final IntEncoding intEncoding;
   public final int tag;

   public Protobuf(int tag, IntEncoding intEncoding) {
      this.tag = tag;
      this.intEncoding = intEncoding;
   }

   /**
    * The same value built from the EncodingStyle that some encoder copies pass.
    */
   public Protobuf(int tag, EncodingStyle style) {
      // Picks the IntEncoding at the same ordinal as the style, so the nth EncodingStyle maps to
      // the nth IntEncoding, and reordering either enum changes the result.
      this(tag, IntEncoding.values()[style.ordinal()]);
   }

   @Override
   public final Class annotationType() {
      return BottomSheetDialog.class;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof BottomSheetDialog)) {
         return false;
      }
      BottomSheetDialog protobuf = (BottomSheetDialog)obj;
      return this.tag == ((Protobuf)protobuf).tag && this.intEncoding.equals(((Protobuf)protobuf).intEncoding);
   }

   @Override
   public final int hashCode() {
      int hashCode = this.intEncoding.hashCode();
      // Mixes each field with its own fixed XOR constant before adding, which stays consistent
      // with equals because both read the same two fields.
      return (hashCode ^ 2041407134) + (this.tag ^ 14552422);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("@com.google.firebase.encoders.proto.Protobuf(");
      builder.append("tag=");
      // For tag 3, the text after the prefix begins with tag=3 and is followed directly by
      // intEncoding= and the encoding.
      builder.append(this.tag);
      builder.append("intEncoding=");
      builder.append(this.intEncoding);
      builder.append(")");
      return builder.toString();
   }
}
