package wb;

/**
 * Pool of reusable collision objects that Session and TouchState belong to.
 */
public interface WorldPool {
}
