/*
 * Builds Handlers for a Looper, optionally asynchronous so their messages skip synchronization
 * barriers. On API 28 and above it calls Handler.createAsync by reflection. Below that it tries
 * the hidden async constructor, falling back to a plain Handler.
 */
package util.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

internal object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Build the main-looper context eagerly; failures are swallowed
        runCatching {
            createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
        }
    }

    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) {
            return Handler(looper)
        }
        if (Build.VERSION.SDK_INT >= 28) {
            val invoke = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
            return invoke as Handler
        }
        try {
            // Looks up the constructor taking Looper, Callback and a boolean; the null callback
            // and true flag make posted messages asynchronous.
            val constructor = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            return constructor.newInstance(looper, null, true as Boolean) as Handler
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
    }
}
