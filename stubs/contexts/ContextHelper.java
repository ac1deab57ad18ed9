// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher3.java uses; only the members it calls; not run.
// Stands for CameraX's ContextUtil (resolve: the application context).
package contexts;

import android.content.Context;

public final class ContextHelper {
    public static Context resolve(Context context) {
        return context.getApplicationContext();
    }
}
