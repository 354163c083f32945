package lazyvalues;

/**
 * A value that becomes available later.
 */
public final class DeferredValue {
    /**
     * Told once the value's source is available.
     */
    public interface Listener {
        /**
         * From here on, get() on the source yields the value.
         */
        void onReady(ValueSource source);
    }
}
