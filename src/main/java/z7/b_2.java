package z7;

/**
 * Handles published events.
 */
public interface b_2 {
    void a(a_2 event);
}
