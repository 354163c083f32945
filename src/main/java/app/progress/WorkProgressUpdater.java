/*
 * Holds the WorkManager database and a task runner for reporting progress, and declares no methods
 * of its own. TAG is built by Logger.tagWithPrefix for WorkManager logging.
 */
package app.progress;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;

import app.work.ProgressReporter;
import tasks.TaskRunner;

public class WorkProgressUpdater implements ProgressReporter {
    public static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");
    public final WorkDatabase workDatabase;
    public final TaskRunner taskExecutor;

    public WorkProgressUpdater(WorkDatabase workDatabase, TaskRunner taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
