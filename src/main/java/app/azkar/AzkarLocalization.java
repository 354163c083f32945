/*
 * Room maps each public field to the column its ColumnInfo names, so the Java names need not match
 * the table's columns. Rows arrive through the constructor, which takes the key first and then the
 * languages in declared order.
 */
package app.azkar;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of DuasAzkaarLocalization: a screen label, keyed by Stingid, in each language the
 * settings offer.
 */
@Entity(tableName = "DuasAzkaarLocalization")
public class AzkarLocalization {
    /**
     * NonNull makes Room create the key column as NOT NULL, so every row needs a Stingid.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "Stingid")
    public String stingid;
    @ColumnInfo(name = "English")
    public String english;
    @ColumnInfo(name = "Azarbaijan")
    public String azarbaijan;
    @ColumnInfo(name = "Arabic")
    public String arabic;
    @ColumnInfo(name = "French")
    public String french;
    @ColumnInfo(name = "Russia")
    public String russia;
    @ColumnInfo(name = "German")
    public String german;
    @ColumnInfo(name = "Turkish")
    public String turkish;
    @ColumnInfo(name = "Indonesian")
    public String indonesian;
    @ColumnInfo(name = "Urdu")
    public String urdu;
    /**
     * The column name is spelled "Spainish" in the table, and the annotation must keep that
     * spelling for the mapping to work, while Java code reads the field as spanish.
     */
    @ColumnInfo(name = "Spainish")
    public String spanish;
    @ColumnInfo(name = "Malay")
    public String malay;

    /**
     * Room can use this constructor because its parameter names match the field names; swapping
     * two String arguments still compiles but stores text under the wrong language.
     */
    public AzkarLocalization(@NonNull String stingid, String english, String azarbaijan, String arabic, String french,
                       String russia, String german, String turkish, String indonesian, String urdu,
                       String spanish, String malay) {
        this.stingid = stingid;
        this.english = english;
        this.azarbaijan = azarbaijan;
        this.arabic = arabic;
        this.french = french;
        this.russia = russia;
        this.german = german;
        this.turkish = turkish;
        this.indonesian = indonesian;
        this.urdu = urdu;
        this.spanish = spanish;
        this.malay = malay;
    }
}
