package q5;

/**
 * A clock; a() is the current time in milliseconds.
 */
public interface a_2 {
    long a();
}
