/*
 * Supplies one shared Encoder for ProtoMessage14 values. When the class loads, the static block
 * creates INSTANCE, wraps the tag-1 annotation in a single-entry map, and passes the tag-2
 * annotation with an empty HashMap to MiscUtils.registerComponents.
 */
package app.encoding;

import app.callbacks.MiscUtils;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoMessageEncoder14 implements Encoder {
   /**
    * Stateless shared encoder, assigned first in the static block.
    */
   public static final ProtoMessageEncoder14 INSTANCE;

   static {
      IntEncoding style = IntEncoding.DEFAULT;
      INSTANCE = new ProtoMessageEncoder14();
      // Protobuf tag annotations for fields 1 and 2, both with the default int encoding.
      Annotation protobuf = new Protobuf(1, style);
      Map<Class<? extends Annotation>, Annotation> map = new HashMap<>();
      // Keyed by annotationType(), which is BottomSheetDialog.class for every Protobuf.
      map.put(protobuf.annotationType(), protobuf);
      Collections.unmodifiableMap(new HashMap<>(map));
      Protobuf lastProtobuf = new Protobuf(2, style);
      HashMap<Class<?>, ?> lastMap = new HashMap<>();
      // The tag-2 annotation and the empty map fill both argument pairs.
      MiscUtils.registerComponents(lastProtobuf, lastMap, lastProtobuf, lastMap);
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Any other value or context type throws ClassCastException here.
      ProtoMessage14 message = (ProtoMessage14) value;
      EncoderContext encoderContext = (EncoderContext) context;
      throw null;
   }
}
