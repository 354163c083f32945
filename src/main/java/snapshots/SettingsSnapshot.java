package snapshots;

import java.util.Date;
import java.util.Map;

/**
 * Fetched settings and when they were fetched.
 */
public final class SettingsSnapshot {
    /**
     * Kept by reference; neither the map nor the mutable Date is copied.
     */
    public final Map<String, String> values;
    public final Date timestamp;

    public SettingsSnapshot(Map<String, String> values, Date timestamp) {
        this.values = values;
        this.timestamp = timestamp;
    }
}
