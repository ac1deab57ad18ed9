// Stand-in for an obfuscated library internal (R8 name) that app/encoding/LogWriterFactory.java calls;
// only the members it calls; not run.
// g8.h_2 stands for ML Kit common's MlKitContext (c = getInstance, b = getApplicationContext, a = get).
package g8;

import android.content.Context;

public abstract class h_2 {
    public static h_2 c() {
        throw null;
    }

    public abstract Context b();

    public abstract <T> T a(Class<T> type);
}
