package transport;

/**
 * Sends events of one type.
 */
public interface EventTransport<T> {
}
