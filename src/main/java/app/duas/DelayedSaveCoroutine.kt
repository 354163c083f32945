/*
 * Waits 200 ms without blocking, then runs SaveAndLogCoroutine on the main dispatcher, so the page
 * it saves is read after the delay.
 */
package app.duas

import com.norderix.ramadan_2018.allduas.MorningEveningDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedSaveCoroutine(private val activity: MorningEveningDetailsActivity) {
    suspend fun run() {
        delay(200)
        withContext(Dispatchers.Main) {
            SaveAndLogCoroutine(activity).run()
        }
    }
}
