package p5;

/**
 * Runs a section under the store's lock and returns its result.
 */
public interface b_2 {
    Object o(a_2 section);

    interface a_2 {
        Object a();
    }
}
