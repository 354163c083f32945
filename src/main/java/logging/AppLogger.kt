package logging

import android.util.Log

/** The app's debug log. */
object AppLogger {
    fun log(message: String) {
        // Every message is logged at debug level under the "AppLogger" tag.
        Log.d("AppLogger", message)
    }
}
