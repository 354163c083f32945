package settings;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import snapshots.SettingsSnapshot;

/**
 * After the fetched settings were made active: the fetched copy is dropped, and the result tells
 * whether activation worked.
 */
public final class SettingsContinuation implements Continuation<SettingsSnapshot, Boolean> {
    public final SettingsManager manager;

    public SettingsContinuation(SettingsManager manager) {
        this.manager = manager;
    }

    @Override
    public Boolean then(Task<SettingsSnapshot> task) {
        // On failure, the fetched copy stays in place and the result is false.
        if (!task.isSuccessful()) {
            return false;
        }
        // Dropped only after success; the snapshot in the task's result is not used here.
        manager.fetchedStore.snapshot = null;
        return true;
    }
}
