package proto;

/**
 * Target that a Schema writes a message to.
 */
public interface Writer {
}
