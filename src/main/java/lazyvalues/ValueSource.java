package lazyvalues;

/**
 * Supplies a value on each get().
 */
public interface ValueSource extends com.google.firebase.inject.Provider<Object> {
}
