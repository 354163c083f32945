package app.dua.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One row of alldua: a dua of a chapter with its Arabic text, reference, transliteration and
 * translations. Serializable because a whole Dua travels as the intent extra "Ar".
 */
@Entity(tableName = "alldua")
public class Dua implements Serializable {
    /**
     * _id is the primary key and the value getDuaById matches. The String id is a separate column.
     */
    @PrimaryKey
    public int _id;
    public String id;
    /**
     * Boxed, so a row may hold a null chapter. Such a row never matches a chapterid=? query.
     */
    public Integer chapterid;
    public String ar;
    public String ref;
    public String translitration;
    public String english;
    public String malay;
    public String azerbaijani;
    public String german;
    public String french;
    public String russian;

    /**
     * The parameter names match the fields, so Room can build rows through this constructor.
     */
    public Dua(int _id, String id, Integer chapterid, String ar, String ref, String translitration, String english,
               String malay, String azerbaijani, String german, String french, String russian) {
        this._id = _id;
        this.id = id;
        this.chapterid = chapterid;
        this.ar = ar;
        this.ref = ref;
        this.translitration = translitration;
        this.english = english;
        this.malay = malay;
        this.azerbaijani = azerbaijani;
        this.german = german;
        this.french = french;
        this.russian = russian;
    }
}
