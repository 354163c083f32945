/*
 * Holds four objects whose meaning depends on the constructor used. They can be battery, network
 * and storage trackers, or three object pools and a slot array. They can also be a throwable's
 * message, class name, trimmed stack and cause chain, or four value providers. As a ValueProvider,
 * get reads the context, app info and scheduler config from the first three providers and builds a
 * WorkScheduler from them.
 */
package constraints;

import android.content.Context;

import app.scheduling.SchedulerConfig;
import app.scheduling.WorkScheduler;
import cache.CacheStore;
import persistence.AppInfoStore;
import pools.ObjectPool;
import pools.Slot;
import providers.ValueProvider;
import stacktrace.StackTraceTrimmer;
import tasks.TaskRunner;

public class Trackers implements ValueProvider {
    public static Trackers INSTANCE;
    public Object contextProvider;
    public Object appInfoProvider;
    public Object configProvider;
    public Object cacheProvider;

    public Trackers(Object contextProvider, Object appInfoProvider, Object configProvider,
            Object cacheProvider) {
        this.contextProvider = contextProvider;
        this.appInfoProvider = appInfoProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        // Each field must hold a ValueProvider here, so fields set by the other constructors fail
        // this cast.
        Context context = (Context) ((ValueProvider) contextProvider).get();
        AppInfoStore appInfoStore = (AppInfoStore) ((ValueProvider) appInfoProvider).get();
        SchedulerConfig schedulerConfig = (SchedulerConfig) ((ValueProvider) configProvider).get();
        CacheStore cacheStore = (CacheStore) ((ValueProvider) cacheProvider).get();
        return new WorkScheduler(context, appInfoStore, schedulerConfig);
    }

    public Trackers() {
        this.contextProvider = new ObjectPool<>(256);
        this.appInfoProvider = new ObjectPool<>(256);
        this.configProvider = new ObjectPool<>(256);
        this.cacheProvider = new Slot[32];
    }

    public Trackers(Context context, TaskRunner taskRunner) {
        Context applicationContext = context.getApplicationContext();
        this.contextProvider = new BatteryChargingTracker(applicationContext, taskRunner);
        this.appInfoProvider = new BatteryNotLowTracker(applicationContext, taskRunner);
        this.configProvider = new NetworkStateTracker(applicationContext, taskRunner);
        this.cacheProvider = new StorageNotLowTracker(applicationContext, taskRunner);
    }

    public Trackers(Throwable throwable, StackTraceTrimmer trimmer) {
        this.contextProvider = throwable.getLocalizedMessage();
        this.appInfoProvider = throwable.getClass().getName();
        this.configProvider = trimmer.trim(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        // Causes nest recursively, one Trackers per level, ending with null at the innermost
        // cause.
        this.cacheProvider = cause != null ? new Trackers(cause, trimmer) : null;
    }

    /**
     * Synchronized so concurrent first calls build only one instance; later calls return that
     * instance and ignore their arguments.
     */
    public static synchronized Trackers getInstance(Context context, TaskRunner taskRunner) {
        if (INSTANCE == null) INSTANCE = new Trackers(context, taskRunner);
        return INSTANCE;
    }
}
