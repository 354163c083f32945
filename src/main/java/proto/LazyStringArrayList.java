/*
 * Stores a list of strings whose elements may be held as String, ByteString or byte[] and are
 * decoded only when read. get decodes an element and, when its bytes are valid UTF-8, replaces the
 * stored element with the String. getRaw and asUnmodifiableList expose the stored objects as they
 * are. Each structural change checks mutability first and increments modCount.
 */
package proto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public class LazyStringArrayList extends AbstractMessageList<String> implements LazyStringList, RandomAccess {
    public final List<Object> list;

    static {
        new LazyStringArrayList(10).isMutable = false;
    }

    public LazyStringArrayList(int capacity) {
        this(new ArrayList<>(capacity));
    }

    /**
     * Converts a stored element to text. An empty ByteString gives "", and any element that is
     * neither String nor ByteString is cast to byte[].
     */
    public static String asString(Object o) {
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof ByteString) {
            ByteString bs = (ByteString) o;
            return bs.size() == 0 ? "" : bs.toString(Internal.UTF_8);
        } else {
            return new String((byte[]) o, Internal.UTF_8);
        }
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        // A mutable list is wrapped in UnmodifiableLazyStringList. An immutable one is returned as
        // is, since it cannot change.
        return isMutable
                ? new UnmodifiableLazyStringList(this)
                : this;
    }

    @Override
    public void add(int index, String element) {
        ensureIsMutable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public String get(int index) {
        Object o = list.get(index);
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof ByteString) {
            ByteString bs = (ByteString) o;
            String s = bs.size() == 0 ? "" : bs.toString(Internal.UTF_8);
            // Invalid UTF-8 stays stored as bytes, so getRaw still returns the original data. The
            // decoded text is returned either way.
            if (bs.isValidUtf8()) {

                list.set(index, s);
            }
            return s;
        } else {
            byte[] ba = (byte[]) o;

            String s = new String(ba, Internal.UTF_8);
            // cache the decoded string only when the bytes are valid UTF-8
            if (Utf8.processor.partialIsValidUtf8(0, ba, 0, ba.length) == 0) {
                list.set(index, s);
            }
            return s;
        }
    }

    @Override
    public Internal.ProtobufList<String> mutableCopyWithCapacity(int capacity) {
        // The new capacity must cover every element; for example, a list of 3 asked for capacity 2
        // throws IllegalArgumentException.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList<Object> newList = new ArrayList<>(capacity);
        newList.addAll(list);
        return new LazyStringArrayList(newList);
    }

    @Override
    public String remove(int index) {
        ensureIsMutable();
        Object o = list.remove(index);
        modCount++;
        return asString(o);
    }

    @Override
    public String set(int index, String element) {
        ensureIsMutable();
        // set returns the previous element as text and leaves modCount unchanged.
        return asString(list.set(index, element));
    }

    public LazyStringArrayList(ArrayList<Object> list) {
        this.list = list;
    }

    @Override
    public List<?> asUnmodifiableList() {
        return Collections.unmodifiableList(list);
    }

    @Override
    public Object getRaw(int index) {
        return list.get(index);
    }

    @Override
    public boolean addAll(int index, Collection c) {
        ensureIsMutable();

        // Another lazy list is read through its raw view, so its ByteString and byte[] elements
        // are copied without decoding.
        if (c instanceof LazyStringList) {
            c = ((LazyStringList) c).asUnmodifiableList();
        }

        boolean ret = list.addAll(index, c);
        modCount++;
        return ret;
    }

    @Override
    public boolean addAll(Collection c) {
        return addAll(size(), c);
    }

    @Override
    public void clear() {
        ensureIsMutable();
        list.clear();
        modCount++;
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void addByteString(ByteString element) {
        ensureIsMutable();
        list.add(element);
        modCount++;
    }
}
