package messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Hands intents to the messaging service.
 */
public final class ServiceStarter {
    public static final Object LOCK = new Object();

    /**
     * Starts the service with the intent; the task fails when the service could not be started.
     */
    public static Task<Void> sendToService(Context context, Intent intent) {
        // Starts are serialized on LOCK.
        synchronized (LOCK) {
            try {
                // startService returns null when no service matches the intent, which becomes a
                // failed task.
                if (context.startService(intent) == null) {
                    return Tasks.forException(new IllegalStateException("No service for " + intent));
                }
                return Tasks.forResult(null);
            } catch (RuntimeException e) {
                return Tasks.forException(e);
            }
        }
    }
}
