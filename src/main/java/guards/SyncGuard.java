package guards;

/**
 * Sections that run under the event store's lock.
 */
public final class SyncGuard {
    /**
     * A section whose body is run(); the guard runs it as its a().
     */
    public interface GuardedBlock extends p5.b_2.a_2 {
        Object run();

        @Override
        default Object a() {
            return run();
        }
    }
}
