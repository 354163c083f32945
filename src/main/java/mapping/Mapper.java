package mapping;

/**
 * Maps one value to another.
 */
public interface Mapper extends androidx.arch.core.util.Function<Object, Object> {
}
