package providers;

/**
 * Supplies a value on each get().
 */
public interface ValueProvider extends com.google.firebase.inject.Provider<Object> {
}
