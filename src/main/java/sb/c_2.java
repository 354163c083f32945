package sb;

/**
 * Collision settings: b is the most contact points in a manifold, c the most vertices in a
 * polygon.
 */
public final class c_2 {
    public static int b = 2;
    public static int c = 8;
}
