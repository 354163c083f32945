package androidx.fragment.app;

/**
 * Small shared string helper that the toString methods call.
 */
public final class w0_2 {
    public static String k(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
