package versions;

/**
 * A library's version, as read from the app.
 */
public final class LibraryVersion {
    /**
     * Reads a version string from a context.
     */
    public interface Extractor {
        /**
         * Returns the version string read from context.
         */
        String extract(Object context);
    }
}
