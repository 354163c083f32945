package providers;

/**
 * A value that becomes available later.
 */
public final class DeferredValue {
    /**
     * Told once the value's provider is available.
     */
    public interface Handler {
        /**
         * Receives the provider once it is available; its get() then yields the value.
         */
        void onAvailable(ValueProvider provider);
    }
}
