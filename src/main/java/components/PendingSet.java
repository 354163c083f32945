package components;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A set of values from providers: providers are kept until values exists, then values are kept.
 */
public final class PendingSet {
    /**
     * Backed by a concurrent map, so providers may be added from several threads.
     */
    public final Set providers = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public volatile Set values;
}
