package sync;

/**
 * Sections that run under the event store's lock.
 */
public final class SyncGuard {
    /**
     * A section whose body is execute(); the guard runs it as its a().
     */
    public interface CriticalSection extends p5.b_2.a_2 {
        Object execute();

        @Override
        default Object a() {
            return execute();
        }
    }
}
