package app.duas

import android.util.Log
import com.norderix.ramadan_2018.allduas.MorningEveningDetailsActivity

class SaveAndLogCoroutine(private val activity: MorningEveningDetailsActivity) {
    fun run() {
        // Saves the activity's current eveningPage, read at the moment run is called.
        MorningEveningDetailsActivity.refreshEvening(activity, activity.eveningPage)
        Log.d(activity.tag, "Saved in DB2")
    }
}
