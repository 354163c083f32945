package common;

import java.util.Objects;

public final class Values {
    /**
     * True when both are null or a equals b.
     */
    public static boolean equal(Object a, Object b) {
        // equals is never called on a null a, so null inputs never throw.
        return Objects.equals(a, b);
    }
}
