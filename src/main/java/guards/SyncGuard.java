package guards;

/**
 * Sections that run under the event store's lock.
 */
public final class SyncGuard {
    /**
     * A section whose body is run(); the guard runs it as its perform().
     */
    public interface GuardedBlock extends p5.SynchronizationGuard.CriticalSection {
        /**
         * Its return value is what the guard's runCriticalSection hands back.
         */
        Object run();

        @Override
        default Object perform() {
            return run();
        }
    }
}
