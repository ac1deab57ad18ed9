/*
 * Supplies one shared Encoder for Placeholder values. When the class loads, the static block
 * creates INSTANCE, wraps each annotation for tags 1 to 3 in its own single-entry map, and passes
 * the tag-4 annotation with a new empty HashMap to MiscUtils.registerComponents.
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

public final class ProtoMessageEncoder6 implements Encoder {
   /**
    * Stateless shared encoder, assigned before any annotation is built.
    */
   public static final ProtoMessageEncoder6 INSTANCE;

   static {
      IntEncoding style = IntEncoding.DEFAULT;
      INSTANCE = new ProtoMessageEncoder6();
      // Protobuf tag annotations for fields 1 to 4, all with the default int encoding.
      Annotation protobuf = new Protobuf(1, style);
      Map<Class<? extends Annotation>, Annotation> map = new HashMap<>();
      // Keyed by annotationType(), which is BottomSheetDialog.class for every Protobuf.
      map.put(protobuf.annotationType(), protobuf);
      Collections.unmodifiableMap(new HashMap<>(map));
      Annotation protobuf2 = new Protobuf(2, style);
      // A separate map per tag, since the shared key would make a second put replace the first.
      Map<Class<? extends Annotation>, Annotation> map2 = new HashMap<>();
      map2.put(protobuf2.annotationType(), protobuf2);
      Collections.unmodifiableMap(new HashMap<>(map2));
      Annotation protobuf3 = new Protobuf(3, style);
      Map<Class<? extends Annotation>, Annotation> map3 = new HashMap<>();
      map3.put(protobuf3.annotationType(), protobuf3);
      Collections.unmodifiableMap(new HashMap<>(map3));
      Protobuf lastProtobuf = new Protobuf(4, style);
      HashMap<Class<?>, ?> lastMap = new HashMap<>();
      // The tag-4 annotation and the empty lastMap fill both argument pairs.
      MiscUtils.registerComponents(lastProtobuf, lastMap, lastProtobuf, lastMap);
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Any other value or context type throws ClassCastException here.
      Placeholder message = (Placeholder) value;
      EncoderContext encoderContext = (EncoderContext) context;
      throw null;
   }
}
