package androidx.emoji2.text;

/** The hash step of the app's data classes (app.duas.MainItem.hashCode). */
public final class HashStep {
    private HashStep() {
    }

    /** Adds the hash of value (0 for null) to hash and multiplies the sum by factor. */
    public static int addHash(String value, int hash, int factor) {
        // The sum and product wrap on int overflow; null adds nothing.
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
