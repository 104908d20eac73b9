/*
 * Creates a Handler whose messages are asynchronous, so synchronization barriers on the looper do
 * not hold them back. From API 28 it calls Handler.createAsync by reflection. Before that, it
 * looks up the hidden constructor that takes a looper, a callback and an async flag, and passes
 * true.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object MainHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Wraps the main looper's async handler; a failure yields null
        runCatching {
            HandlerWrapper(createMainHandler(Looper.getMainLooper()), false)
        }.getOrNull()
    }

    fun createMainHandler(looper: Looper): Handler {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            else -> {
                val constructor: Constructor<Handler> = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                } catch (e: NoSuchMethodException) {
                    // If that constructor is absent, this return leaves createMainHandler with a
                    // plain, synchronous handler.
                    return Handler(looper)
                }
                constructor.newInstance(looper, null, true)
            }
        }
    }
}
