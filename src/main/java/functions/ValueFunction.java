package functions;

/**
 * Maps one value to another.
 */
public interface ValueFunction extends androidx.arch.core.util.Function<Object, Object> {
}
