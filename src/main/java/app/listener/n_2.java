package app.listener;

/**
 * Listener for purchase updates that a TypedHolder in mode 4 hands to its receiver.
 */
public interface n_2 {
}
