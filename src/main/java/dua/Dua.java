package dua;

/** One dua of the morning or evening azkar (coroutines.DuaProvider): its name, Arabic text, transliteration and translation. */
public final class Dua {
    public final String name;
    public final String arabic;
    public final String romanArabic;
    public final String translation;

    /**
     * Values are kept as given; no field is checked for null or empty.
     */
    public Dua(String name, String arabic, String romanArabic, String translation) {
        this.name = name;
        this.arabic = arabic;
        this.romanArabic = romanArabic;
        this.translation = translation;
    }
}
