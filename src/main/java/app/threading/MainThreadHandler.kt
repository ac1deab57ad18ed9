/*
 * Builds asynchronous Handlers for a given Looper and keeps a dispatcher for the main looper.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

public object MainThreadHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Built once, when the object is first used. Any failure while creating the handler or the
     * context leaves this null instead of throwing.
     */
    private val mainDispatcher: HandlerDispatcher? =
        runCatching { HandlerContext(createHandler(Looper.getMainLooper()), null, false) }.getOrNull()

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        return when {
            // From API 28 the createAsync factory is called reflectively. Earlier releases try the
            // hidden (Looper, Callback, boolean) constructor with async set to true, and fall back
            // to a plain Handler when that constructor is absent.
            Build.VERSION.SDK_INT >= 28 -> Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
            else -> {
                val constructor = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType,
                    )
                } catch (e: NoSuchMethodException) {
                    return Handler(looper)
                }
                constructor.newInstance(looper, null, true)
            }
        }
    }
}
