package components;

import providers.ValueProvider;

/**
 * empty is the provider that stands in before the real one is set; it gives null.
 */
public final class ProviderDefaults {
    /**
     * One shared instance; its get() always returns null.
     */
    public static final ValueProvider empty = () -> null;
}
