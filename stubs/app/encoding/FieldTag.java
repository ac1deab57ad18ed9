// Stand-in for a library internal under the name that the library copies in app/encoding use; not run.
// Stands for Firebase encoders' @Protobuf annotation value (tag + int encoding), as app.encoding.Protobuf
// does for IntEncoding; only what the copies use.
package app.encoding;

import java.lang.annotation.Annotation;

public final class FieldTag implements Annotation {
    public final int tag;
    public final TagEncoding intEncoding;

    public FieldTag(int tag, TagEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return BottomSheetDialog.class;
    }
}
