package y3;

/**
 * Small math helpers.
 */
public final class f_2 {
    /**
     * Limits number to the range [min, max].
     */
    public static int c(int number, int min, int max) {
        return Math.max(min, Math.min(max, number));
    }
}
