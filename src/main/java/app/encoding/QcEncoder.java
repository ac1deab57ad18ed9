/*
 * QcEncoder writes a QcMessage through a c7.e_2 context as four named fields. Class initialisation
 * builds one c7.c descriptor per field. Each descriptor pairs a field name with b2.c.b applied to
 * a map holding a single Protobuf annotation, numbered 1 to 4. Method a then passes each
 * descriptor, with the matching message value, in that order.
 */
package app.encoding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class QcEncoder implements c7.d_2 {
    public static final QcEncoder INSTANCE;
    public static final c7.c DURATION_MS;
    public static final c7.c ERROR_CODE;
    public static final c7.c OPTIONS;
    public static final c7.c PAGE_COUNT;

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        INSTANCE = new QcEncoder();
        // The numbers follow declaration order: durationMs gets 1, errorCode 2, options 3 and
        // pageCount 4. Swapping two blocks swaps which number each name carries.
        Annotation annotation = new Protobuf(1, intEncoding);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        DURATION_MS = new c7.c("durationMs", b2.c.b(map), null);
        Annotation annotation1 = new Protobuf(2, intEncoding);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        ERROR_CODE = new c7.c("errorCode", b2.c.b(map1), null);
        Annotation annotation2 = new Protobuf(3, intEncoding);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        OPTIONS = new c7.c("options", b2.c.b(map2), null);
        Annotation annotation3 = new Protobuf(4, intEncoding);
        HashMap map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        PAGE_COUNT = new c7.c("pageCount", b2.c.b(map3), null);
    }

    /**
     * The message must be a QcMessage and the context a c7.e_2, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void a(Object message, Object annotationProvider) throws IOException {
        QcMessage qcMessage = (QcMessage) message;
        c7.e_2 encoderContext = (c7.e_2) annotationProvider;
        // Fields are written in number order, 1 to 4, with one call per descriptor.
        encoderContext.a(DURATION_MS, qcMessage.durationMs);
        encoderContext.a(ERROR_CODE, qcMessage.errorCode);
        encoderContext.a(OPTIONS, qcMessage.options);
        encoderContext.a(PAGE_COUNT, qcMessage.pageCount);
    }
}
