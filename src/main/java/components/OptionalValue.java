package components;

import providers.DeferredValue;
import providers.ValueProvider;

/**
 * A provider that may be set later: delegate is empty until then, and handler is told when it is
 * set.
 */
public final class OptionalValue {
    /**
     * Volatile so a delegate set on one thread is seen by readers on others.
     */
    public volatile ValueProvider delegate = ProviderDefaults.empty;
    public DeferredValue.Handler handler;

    public OptionalValue(DeferredValue.Handler handler) {
        this.handler = handler;
    }
}
