package sync;

/**
 * Sections that run under the event store's lock.
 */
public final class SyncGuard {
    /**
     * A section whose body is execute(); the guard runs it as its perform().
     */
    public interface CriticalSection extends p5.SynchronizationGuard.CriticalSection {
        Object execute();

        @Override
        default Object perform() {
            // Lets a section be written with execute() alone; perform() only forwards to it.
            return execute();
        }
    }
}
