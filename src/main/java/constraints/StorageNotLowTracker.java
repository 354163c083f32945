/*
 * Reports whether device storage is not low. It starts from the last sticky storage-ok or
 * storage-low broadcast, and then follows those same broadcasts.
 */
package constraints;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import tasks.TaskRunner;

/**
 * Whether storage is not low: true unless the last storage broadcast said it is low.
 */
public class StorageNotLowTracker extends BroadcastTracker<Boolean> {
    public StorageNotLowTracker(Context context, TaskRunner taskRunner) {
        super(context, taskRunner);
    }

    @Override
    public Boolean readState() {
        Intent intent = appContext.registerReceiver(null, intentFilter());
        // If no storage broadcast has been sent yet, the intent is null and the state is true.
        return intent == null || !Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction());
    }

    @Override
    public IntentFilter intentFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_OK);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
        return filter;
    }

    @Override
    public void onBroadcast(Intent intent) {
        // Storage-ok sets true, and storage-low sets false.
        setState(Intent.ACTION_DEVICE_STORAGE_OK.equals(intent.getAction()));
    }
}
