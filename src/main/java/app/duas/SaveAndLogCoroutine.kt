package app.duas

import android.util.Log
import com.norderix.ramadan_2018.allduas.MorningEveningDetailsActivity

class SaveAndLogCoroutine(private val activity: MorningEveningDetailsActivity) {
    fun run() {
        // Saves the activity's current dataToSave, read at the moment run is called.
        MorningEveningDetailsActivity.saveToDb(activity, activity.dataToSave)
        Log.d(activity.tag, "Saved in DB2")
    }
}
