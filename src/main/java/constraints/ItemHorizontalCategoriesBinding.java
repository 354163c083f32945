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

/**
 * Holds four untyped slots whose meaning depends on the constructor used. They may hold providers,
 * pools, trackers, or throwable details.
 */
public class ItemHorizontalCategoriesBinding implements ValueProvider {
    public static ItemHorizontalCategoriesBinding INSTANCE;
    public Object contextProvider;
    public Object appInfoProvider;
    public Object configProvider;
    public Object cacheProvider;

    public ItemHorizontalCategoriesBinding(Object contextProvider, Object appInfoProvider, Object configProvider,
            Object cacheProvider) {
        this.contextProvider = contextProvider;
        this.appInfoProvider = appInfoProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        Context context = (Context) ((ValueProvider) contextProvider).get();
        AppInfoStore appInfoStore = (AppInfoStore) ((ValueProvider) appInfoProvider).get();
        SchedulerConfig schedulerConfig = (SchedulerConfig) ((ValueProvider) configProvider).get();
        CacheStore cacheStore = (CacheStore) ((ValueProvider) cacheProvider).get();
        return new WorkScheduler(context, appInfoStore, schedulerConfig);
    }

    /**
     * This constructor creates three pools of 256 and an array of 32 empty slots.
     */
    public ItemHorizontalCategoriesBinding() {
        this.contextProvider = new ObjectPool<>(256);
        this.appInfoProvider = new ObjectPool<>(256);
        this.configProvider = new ObjectPool<>(256);
        this.cacheProvider = new Slot[32];
    }

    public ItemHorizontalCategoriesBinding(Context context, TaskRunner taskRunner) {
        // The trackers receive the application context rather than the caller's context.
        Context applicationContext = context.getApplicationContext();
        this.contextProvider = new ContextTracker(applicationContext, taskRunner);
        this.appInfoProvider = new AppInfoTracker(applicationContext, taskRunner);
        this.configProvider = new ConfigTracker(applicationContext, taskRunner);
        this.cacheProvider = new CacheTracker(applicationContext, taskRunner);
    }

    /**
     * Stores a throwable's message, class name and trimmed stack. The cause chain is wrapped
     * recursively and ends with null when there is no cause. The message itself may be null.
     */
    public ItemHorizontalCategoriesBinding(Throwable throwable, StackTraceTrimmer trimmer) {
        this.contextProvider = throwable.getLocalizedMessage();
        this.appInfoProvider = throwable.getClass().getName();
        this.configProvider = trimmer.trim(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        this.cacheProvider = cause != null ? new ItemHorizontalCategoriesBinding(cause, trimmer) : null;
    }

    /**
     * This is a synchronized lazy singleton. The arguments are used only on the first call, and
     * later calls return the first instance unchanged.
     */
    public static synchronized ItemHorizontalCategoriesBinding getInstance(Context context, TaskRunner taskRunner) {
        if (INSTANCE == null) INSTANCE = new ItemHorizontalCategoriesBinding(context, taskRunner);
        return INSTANCE;
    }
}
