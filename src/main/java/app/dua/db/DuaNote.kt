package app.dua.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A dua saved with the user's own note. */
@Entity(tableName = "notes")
data class DuaNote(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val arabicText: String,
    val translationText: String,
    val reference: String,
    val userNotes: String
)
