/*
 * Base for objects that watch one piece of device state and push changes to registered listeners.
 * Subclasses read the state and start or stop their own monitoring. setState records a new value
 * and hands a snapshot of the listeners to the callback executor, and all listener and state
 * changes are guarded by lock.
 */
package constraints;

import android.content.Context;

import androidx.work.Logger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import tasks.DefaultTaskRunner;
import tasks.TaskRunner;
import tracking.StateListener;

public abstract class ConstraintTracker<T> {

    public static final String TAG;
    public final Set<StateListener<T>> listeners = new LinkedHashSet<>();
    public T currentState;
    public final Context appContext;
    public final Object lock = new Object();
    public final TaskRunner taskExecutor;

    static {
        TAG = Logger.tagWithPrefix("ConstraintTracker");
    }

    public ConstraintTracker(Context context, TaskRunner taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract T readState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public void removeListener(StateListener<T> listener) {
        synchronized (lock) {
            // Tracking stops only when a removal actually empties the set; removing an unknown
            // listener changes nothing.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public void setState(final T newState) {
        synchronized (lock) {
            if (currentState != newState && (currentState == null || !currentState.equals(
                    newState))) {
                currentState = newState;

                // The set is copied, so listeners added or removed later do not disturb the
                // delivery loop.
                final List<StateListener<T>> snapshot = new ArrayList<>(listeners);
                ((DefaultTaskRunner) taskExecutor).callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        for (StateListener<T> listener : snapshot) {
                            listener.onStateChanged(currentState);
                        }
                    }
                });
            }
        }
    }
}
