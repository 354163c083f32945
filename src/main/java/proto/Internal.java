package proto;

import java.nio.charset.Charset;
import java.util.List;

public final class Internal {
    /**
     * Looked up once by name; every Java platform is required to support UTF-8.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * A list that can hand out a mutable copy of itself.
     */
    public interface ProtobufList<E> extends List<E> {
        ProtobufList<E> mutableCopyWithCapacity(int capacity);
    }
}
