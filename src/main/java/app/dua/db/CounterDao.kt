/*
 * Declares the tasbeeh and notes operations; the morning and evening helpers have bodies in the
 * interface and pass a fixed type to entries.
 */
package app.dua.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** Tasbeeh progress and saved notes of NotesDataBase; CounterDao_Impl runs the queries. */
@Dao
interface CounterDao {
    /**
     * REPLACE deletes any row that clashes on id or on the unique type and position pair before
     * writing the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entry: TasbeehEntry)

    @Insert
    fun insert(note: DuaNote)

    @Query("SELECT * FROM tasbeeh WHERE type = :type")
    fun entries(type: String): LiveData<List<TasbeehEntry>>

    @Query("DELETE FROM tasbeeh WHERE type = :type")
    fun deleteEntries(type: String)

    fun morningEntries(): LiveData<List<TasbeehEntry>> = entries("Morning")

    fun eveningEntries(): LiveData<List<TasbeehEntry>> = entries("Evening")

    /** Every saved note, oldest first. */
    @Query("SELECT * FROM notes ORDER BY id")
    fun notes(): LiveData<List<DuaNote>>
}
