package settings;

import java.util.concurrent.Executor;

/**
 * Settings fetched from the server: fetchedStore holds the latest fetch, activeStore the settings
 * in force.
 */
public final class SettingsManager {
    /**
     * Two separate stores, so a fetch can wait here without changing the settings in force.
     */
    public final SettingsStore fetchedStore = new SettingsStore();
    public final SettingsStore activeStore = new SettingsStore();
    public final Executor executor;

    public SettingsManager(Executor executor) {
        this.executor = executor;
    }
}
