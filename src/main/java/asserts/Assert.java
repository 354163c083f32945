/*
 * Throws IllegalStateException, with no message, when the checked condition is false.
 */
package asserts;

public final class Assert {
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
