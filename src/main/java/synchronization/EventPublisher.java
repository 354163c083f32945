package synchronization;

/**
 * Runs a transaction on the event store and returns its result.
 */
public interface EventPublisher {
    /**
     * The result is the transaction's execute() result.
     */
    Object runInTransaction(Transaction transaction);

    interface Transaction {
        Object execute();
    }
}
