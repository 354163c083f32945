package app.dua.repository

import app.dua.db.CounterDao
import app.dua.db.TasbeehEntry

/** Writes tasbeeh progress through the counter DAO; callers run it off the main thread. */
class CounterRepository(val dao: CounterDao) {

    /** Saves one morning page's progress; null clears all morning progress. */
    suspend fun addMorTasbeeh(tasbeeh: TasbeehEntry?) {
        if (tasbeeh == null) deleteMorTable() else dao.insert(tasbeeh)
    }

    /** Saves one evening page's progress; null clears all evening progress. */
    suspend fun addEveTasbeeh(tasbeeh: TasbeehEntry?) {
        if (tasbeeh == null) deleteEveTable() else dao.insert(tasbeeh)
    }

    suspend fun deleteMorTable() {
        // "Morning" and "Evening" are the only type values cleared. Rows saved under any other
        // spelling stay.
        dao.deleteEntries("Morning")
    }

    suspend fun deleteEveTable() {
        dao.deleteEntries("Evening")
    }
}
