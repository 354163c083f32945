package metrics;

/**
 * Client health metrics; DEFAULT is the state with nothing counted.
 */
public final class MetricsState {
    public static final MetricsState DEFAULT = new MetricsState();
}
