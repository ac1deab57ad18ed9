// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher3.java uses; only the members it calls; not run.
// Stands for datatransport's CCT LogResponse.fromJson.
package backend;

import java.io.IOException;
import java.io.Reader;

public final class JsonParser {
    public static Object parse(Reader reader) throws IOException {
        throw new UnsupportedOperationException();
    }
}
