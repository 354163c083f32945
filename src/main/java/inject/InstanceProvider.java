package inject;

/**
 * Supplies one dependency on each get().
 */
public interface InstanceProvider extends com.google.firebase.inject.Provider<Object> {
}
