package settings;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import snapshots.SettingsSnapshot;

/**
 * Holds one settings snapshot.
 */
public final class SettingsStore {
    /**
     * volatile, so a snapshot put on one thread is seen by readers on other threads.
     */
    public volatile SettingsSnapshot snapshot;

    /**
     * Keeps the snapshot and gives a task that has it as its result.
     */
    public Task<SettingsSnapshot> put(SettingsSnapshot snapshot) {
        this.snapshot = snapshot;
        return Tasks.forResult(snapshot);
    }
}
