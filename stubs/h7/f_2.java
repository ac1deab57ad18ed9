// Stand-in for an obfuscated library internal (R8 name) that app/components/ComponentFactory.java builds; not run.
// h7.f_2 stands for Firebase's DefaultHeartBeatController (context, persistence key, storage and
// user-agent providers).
package h7;

import android.content.Context;

public final class f_2 {
    public f_2(Context context, String persistenceKey, Object consumers, Object userAgentProvider) {
    }
}
