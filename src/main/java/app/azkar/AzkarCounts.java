package app.azkar;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of DuasAzkaarLocalization: a screen label, keyed by Stingid, in each language the
 * settings offer.
 */
@Entity(tableName = "DuasAzkaarLocalization")
public class AzkarCounts {
    @PrimaryKey
    @NonNull
    public String Stingid;
    public String English;
    public String Azarbaijan;
    public String Arabic;
    public String French;
    public String Russia;
    public String German;
    public String Turkish;
    public String Indonesian;
    public String Urdu;
    public String Spainish;
    public String Malay;

    public AzkarCounts(@NonNull String Stingid, String English, String Azarbaijan, String Arabic, String French,
                       String Russia, String German, String Turkish, String Indonesian, String Urdu,
                       String Spainish, String Malay) {
        this.Stingid = Stingid;
        this.English = English;
        this.Azarbaijan = Azarbaijan;
        this.Arabic = Arabic;
        this.French = French;
        this.Russia = Russia;
        this.German = German;
        this.Turkish = Turkish;
        this.Indonesian = Indonesian;
        this.Urdu = Urdu;
        this.Spainish = Spainish;
        this.Malay = Malay;
    }
}
