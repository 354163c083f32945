/*
 * Wraps a LazyStringList as a read-only view. Reads pass straight through, so later changes to the
 * wrapped list show through this view.
 */
package proto;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Read-only view of a LazyStringList; reads go to the wrapped list, changes are refused.
 */
public class UnmodifiableLazyStringList extends AbstractList<String> implements LazyStringList, RandomAccess {
    private final LazyStringList list;

    public UnmodifiableLazyStringList(LazyStringList list) {
        this.list = list;
    }

    @Override
    public String get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        // Returns itself, since the view already refuses changes.
        return this;
    }

    @Override
    public List<?> asUnmodifiableList() {
        return list.asUnmodifiableList();
    }

    @Override
    public Object getRaw(int index) {
        return list.getRaw(index);
    }

    @Override
    public void addByteString(ByteString element) {
        // Other mutators inherited from AbstractList, such as add, set and remove, also throw
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
}
