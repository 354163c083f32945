package p5;

/**
 * Runs a section under the store's lock and returns its result.
 */
public interface SynchronizationGuard {
    /**
     * Returns whatever the section's perform() returned.
     */
    Object runCriticalSection(CriticalSection section);

    interface CriticalSection {
        Object perform();
    }
}
