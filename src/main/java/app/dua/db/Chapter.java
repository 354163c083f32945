package app.dua.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of chapters: a chapter title in each language; category_id is the category that lists
 * it and _id the chapterid of its duas.
 */
@Entity(tableName = "chapters")
public class Chapter {
    /**
     * Room keys rows by the String id; _id and category_id are plain nullable columns.
     */
    @PrimaryKey
    @NonNull
    public String id;
    public Integer category_id;
    public Integer _id;
    public String arabic;
    public String english;
    /**
     * Columns take the field names as written, so this column is Indonesian with a capital I.
     */
    public String Indonesian;
    public String azerbaijani;
    public String german;
    public String french;
    public String russian;

    public Chapter(@NonNull String id, Integer category_id, Integer _id, String arabic, String english,
                   String Indonesian, String azerbaijani, String german, String french, String russian) {
        this.id = id;
        this.category_id = category_id;
        this._id = _id;
        this.arabic = arabic;
        this.english = english;
        this.Indonesian = Indonesian;
        this.azerbaijani = azerbaijani;
        this.german = german;
        this.french = french;
        this.russian = russian;
    }
}
