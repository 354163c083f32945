package sb;

/**
 * Collision settings: maxManifoldPoints is the most contact points in a manifold,
 * maxPolygonVertices the most vertices in a polygon.
 */
public final class Settings {
    /**
     * Public and not final, so any code can change these limits at runtime.
     */
    public static int maxManifoldPoints = 2;
    public static int maxPolygonVertices = 8;
}
