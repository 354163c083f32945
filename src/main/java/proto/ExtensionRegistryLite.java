package proto;

/**
 * Registry of message extensions; only the shared empty one is used.
 */
public class ExtensionRegistryLite {
    /**
     * Created once when the class loads; getEmptyRegistry always returns this same instance.
     */
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }
}
