package pools;

/**
 * One variable slot of the solver cache.
 */
public final class Slot {
}
