package components;

/**
 * Components by position; DEFAULT_INDEX is the first.
 */
public final class ComponentRegistry {
    /**
     * Position of the first component in the registry's order.
     */
    public static final int DEFAULT_INDEX = 0;
}
