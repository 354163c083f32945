package metrics;

import java.util.Collections;
import java.util.Map;

/**
 * Client health metrics: events dropped by log source; DEFAULT is the state with nothing counted.
 */
public final class MetricsState {
    /**
     * One shared instance over an immutable empty map, which cannot be added to.
     */
    public static final MetricsState DEFAULT = new MetricsState(Collections.emptyMap());

    public final Map<String, Long> droppedByLogSource;

    public MetricsState(Map<String, Long> droppedByLogSource) {
        this.droppedByLogSource = droppedByLogSource;
    }
}
