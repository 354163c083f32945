package app.scheduling;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import persistence.AppInfoStore;
import runtime.TransportContext;

/**
 * Books the upload job of a context with the JobScheduler, after the config's delay for the
 * attempt; one job per context, replaced by a later booking.
 */
public class WorkScheduler implements Synchronizer {
    public final Context context;
    public final AppInfoStore store;
    public final SchedulerConfig config;

    public WorkScheduler(Context context, AppInfoStore store, SchedulerConfig config) {
        this.context = context;
        this.store = store;
        this.config = config;
    }

    @Override
    public void schedule(TransportContext transportContext, int attempt) {
        // The store's next call time is the earliest moment, so the job waits at least until then.
        long delay = config.getScheduleDelay(transportContext.priority, store.getNextCallTime(transportContext), attempt);
        PersistableBundle extras = new PersistableBundle();
        extras.putString("backendName", transportContext.backendName);
        // The priority is stored by ordinal, so reordering Priority changes what pending jobs'
        // extras mean.
        extras.putInt("priority", transportContext.priority.ordinal());
        extras.putInt("attemptNumber", attempt);
        JobInfo job = new JobInfo.Builder(jobId(transportContext),
                new ComponentName(context, JobInfoSchedulerService.class))
                .setMinimumLatency(delay)
                .setExtras(extras)
                .build();
        ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(job);
    }

    /**
     * The job id of a context: the same backend and priority give the same id.
     */
    public int jobId(TransportContext transportContext) {
        // The package name is part of the key. A changed backendName or priority gives a new job
        // alongside the old one.
        return (context.getPackageName() + transportContext.backendName + transportContext.priority).hashCode();
    }
}
