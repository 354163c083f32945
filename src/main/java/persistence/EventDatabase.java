package persistence;

/**
 * The event database's upkeep.
 */
public interface EventDatabase {
    /**
     * Deletes events too old to send and returns how many went.
     */
    int cleanUp();
}
