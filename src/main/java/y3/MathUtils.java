package y3;

/**
 * Small math helpers.
 */
public final class MathUtils {
    /**
     * Limits number to the range [min, max].
     */
    public static int clamp(int number, int min, int max) {
        // Example: clamp(12, 0, 10) is 10. When min > max, the result is always min.
        return Math.max(min, Math.min(max, number));
    }
}
