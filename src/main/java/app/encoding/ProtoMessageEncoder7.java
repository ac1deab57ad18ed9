/*
 * Supplies one shared Encoder for ProtoMessage7 values and, on class load, passes a tag-1
 * annotation with an empty map to MiscUtils.registerComponents.
 */
package app.encoding;

import app.callbacks.MiscUtils;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import java.io.IOException;
import java.util.HashMap;

public final class ProtoMessageEncoder7 implements Encoder {
   /**
    * Field initializers run before the static block below, so INSTANCE exists before
    * registerComponents is called.
    */
   public static final ProtoMessageEncoder7 INSTANCE = new ProtoMessageEncoder7();

   static {
      IntEncoding style = IntEncoding.DEFAULT;
      Protobuf protobuf = new Protobuf(1, style);
      HashMap<Class<?>, ?> lastMap = new HashMap<>();
      MiscUtils.registerComponents(protobuf, lastMap, protobuf, lastMap);
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // A value that is not a ProtoMessage7 throws ClassCastException here.
      ProtoMessage7 message = (ProtoMessage7) value;
      EncoderContext encoderContext = (EncoderContext) context;
      throw null;
   }
}
