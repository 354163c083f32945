/*
 * Declares the Room database over the tasbeeh and notes entities and builds its single instance
 * lazily, with double-checked locking on the companion.
 */
package com.norderix.ramadan_2018.database.applocalization

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.dua.db.CounterDao
import app.dua.db.DuaNote
import app.dua.db.TasbeehEntry

/** The app's own database: tasbeeh progress and saved notes. One instance per process. */
@Database(entities = [TasbeehEntry::class, DuaNote::class], version = 1)
abstract class NotesDataBase : RoomDatabase() {

    abstract fun counterDao(): CounterDao

    companion object {
        /**
         * Volatile so that a thread reading INSTANCE outside the lock sees an instance another
         * thread has finished building.
         */
        @Volatile
        private var INSTANCE: NotesDataBase? = null

        @JvmStatic
        fun getInstance(context: Context): NotesDataBase = INSTANCE ?: synchronized(this) {
            // Checking again inside the lock stops two threads that both saw null from building
            // two databases. The application context keeps an Activity from being held for the
            // life of the process.
            INSTANCE ?: Room.databaseBuilder(context.applicationContext, NotesDataBase::class.java, "NotesDataBase")
                .build().also { INSTANCE = it }
        }
    }
}
