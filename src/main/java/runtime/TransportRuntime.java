package runtime;

/**
 * The event transport runtime; its name is the scheduler's log name.
 */
public final class TransportRuntime {
}
