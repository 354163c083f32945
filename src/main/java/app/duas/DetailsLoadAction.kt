/*
 * Waits 200 ms, then switches to the main dispatcher to refresh the activity's morning page, since
 * view updates must run there.
 */
package app.duas

import com.norderix.ramadan_2018.allduas.MorningEveningDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DetailsLoadAction(private val activity: MorningEveningDetailsActivity) {

    suspend fun invoke() {
        delay(200)
        withContext(Dispatchers.Main) {
            MorningEveningDetailsActivity.refreshMorning(activity, activity.morningPage)
        }
    }


}
