package functions;

/**
 * Maps one value to another.
 */
public interface Transform extends androidx.arch.core.util.Function<Object, Object> {
}
