package android.support.v4.media;

/** Shared one-line helpers. */
public final class b_2 {
    /** The banner priority types, 1 to 3. */
    public static int[] b() {
        return new int[]{1, 2, 3};
    }
}
