package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

@Volatile
private var choreographer: Choreographer? = null

/**
 * Dispatcher on the main looper, or null when it could not be created.
 */
@JvmField
val Main: HandlerDispatcher? = runCatching {
    // Any failure while building the handler yields a null Main instead of an exception.
    Looper.getMainLooper().asHandler(async = true).asCoroutineDispatcher()
}.getOrNull()

/** Creates a [Handler] for this looper, an asynchronous one when [async] is set. */
@Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
)
internal fun Looper.asHandler(async: Boolean): Handler {
    if (!async) return Handler(this)
    // From API 28 the static createAsync factory is looked up reflectively.
    if (Build.VERSION.SDK_INT >= 28) {
        val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        return method.invoke(null, this) as Handler
    }
    val constructor: Constructor<Handler>
    try {
        constructor = Handler::class.java.getDeclaredConstructor(
            Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
    } catch (t: NoSuchMethodException) {
        // Fallback to a regular one
        return Handler(this)
    }
    // The third argument true makes the handler's messages asynchronous, so sync barriers do not
    // hold them back.
    return constructor.newInstance(this, null, true)
}
