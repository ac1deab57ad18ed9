// Stand-in for an obfuscated library internal (R8 name) that app/encoding/LogEventWriter.java uses; not run.
// e7.e_2 stands for Firebase encoders' JsonDataEncoderBuilder (a = object encoders, b = value encoders,
// c_3 = fallback encoder, d = ignoreNullValues).
package e7;

import java.util.HashMap;

public final class e_2 {
    public final HashMap a = new HashMap();
    public final HashMap b = new HashMap();
    public Object c_3;
    public boolean d;
}
