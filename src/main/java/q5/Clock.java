package q5;

/**
 * A clock; getTime() is the current time in milliseconds.
 */
public interface Clock {
    /**
     * Subtract two readings of the same clock to get an elapsed span.
     */
    long getTime();
}
