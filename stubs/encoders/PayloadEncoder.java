// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher3.java uses; only the members it calls; not run.
// Stands for firebase-encoders' DataEncoder (Firebase is not served here).
package encoders;

import java.io.IOException;
import java.io.Writer;

public interface PayloadEncoder {
    void encode(Object value, Writer writer) throws IOException;
}
