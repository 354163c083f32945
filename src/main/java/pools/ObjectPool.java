package pools;

/**
 * A pool that keeps at most capacity released objects for reuse.
 */
public final class ObjectPool<T> {
    public final Object[] pool;

    public ObjectPool(int capacity) {
        // The length is fixed at capacity; a negative capacity throws NegativeArraySizeException.
        this.pool = new Object[capacity];
    }
}
