package cache;

/**
 * The store of cached uploads.
 */
public interface CacheStore {
}
