// Stand-in for datatransport's JobInfoSchedulerService (the served transport-runtime lacks the static a).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int a;

    /**
     * Nothing uploads here, so each job is done at once.
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        // The real service returns true and finishes the job after the upload.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
