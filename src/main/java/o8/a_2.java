package o8;

/**
 * The performance log.
 */
public final class a_2 {
    public static final a_2 instance = new a_2();
}
