package proto;

import java.util.List;

/**
 * String list that also keeps its elements in raw (undecoded) form.
 */
public interface LazyStringList extends List<String> {
    LazyStringList getUnmodifiableView();

    List<?> asUnmodifiableList();

    /**
     * The element in its stored form, which may not be a String.
     */
    Object getRaw(int index);

    void addByteString(ByteString element);
}
