package app.dua.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Saved tasbeeh progress of one morning or evening dua: how often it was said (count) out of its
 * target (max) on pager page position. One row per type and position; saving again replaces it.
 */
@Entity(tableName = "tasbeeh", indices = [Index(value = ["type", "position"], unique = true)])
data class TasbeehEntry(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val position: Int,
    val count: Int?,
    val max: Int?,
    val type: String
)
