package android.support.v4.media;

/** Shared one-line helpers. */
public final class BannerPriorities {
    /** The banner priority types, 1 to 3. */
    public static int[] types() {
        // A new array on each call, so callers may change it.
        return new int[]{1, 2, 3};
    }
}
