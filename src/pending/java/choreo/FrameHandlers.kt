package choreo

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object FrameHandlers {
    const val ZERO = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds a context on the main looper; a failure is swallowed and the result is not kept
        runCatching {
            HandlerContext(Looper.getMainLooper().createHandler())
        }.getOrNull()
    }
}

/**
 * Returns a Handler for this looper whose messages are posted asynchronously where the platform
 * allows, so they are not held back by sync barriers.
 */
fun Looper.createHandler(): Handler {
    // From API 28 the static createAsync factory is looked up reflectively and invoked with a null
    // receiver.
    if (Build.VERSION.SDK_INT >= 28) {
        val createAsync = Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        )
        return createAsync.invoke(null, this) as Handler
    }
    // Before API 28, try the hidden constructor with async set to true; if it is absent, a plain
    // synchronous Handler is returned.
    try {
        val asyncConstructor = Handler::class.java.getDeclaredConstructor(
            Looper::class.java, Handler.Callback::class.java, Boolean::class.java
        )
        return asyncConstructor.newInstance(this, null, true)
    } catch (ignored: NoSuchMethodException) {
        // no async constructor available, fall back to a plain handler
    }
    return Handler(this)
}
