package backends;

import java.util.Map;

/**
 * The backends by name.
 */
public final class BackendRegistry {
    private final Map<String, TransportBackend> backends;

    public BackendRegistry(Map<String, TransportBackend> backends) {
        // The map is kept as given, so entries put into it later are found too.
        this.backends = backends;
    }

    /**
     * The backend of that name, or null when none is registered.
     */
    public TransportBackend get(String name) {
        return backends.get(name);
    }
}
