package app.progress;

import androidx.work.impl.WorkDatabase;

import app.tasks.TaskRunner;
import app.work.ProgressReporter;
import app.work.WorkLogger;

/**
 * Holds the work database and task runner it was built with; both are kept as given and never
 * replaced after construction.
 */
public class WorkProgressUpdater implements ProgressReporter {
    public static final String TAG = WorkLogger.createTag("WorkProgressUpdater");
    public final WorkDatabase workDatabase;
    public final TaskRunner taskExecutor;

    public WorkProgressUpdater(WorkDatabase workDatabase, TaskRunner taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
