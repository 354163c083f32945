/*
 * Implements an array-backed list in which array holds the elements and size counts the live ones,
 * so slots from size up to array.length are spare capacity. Inserts shift later elements right and
 * grow the array when it is full; removals shift them left. Every mutator checks mutability first.
 * EMPTY_LIST is a shared immutable instance with no elements.
 */
package proto;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList<E> extends AbstractMessageList<E> implements RandomAccess {
    public E[] array;
    public int size;
    public static final ObjectArrayList<Object> EMPTY_LIST;

    static {
        EMPTY_LIST = new ObjectArrayList<>(new Object[0], 0);
        EMPTY_LIST.isMutable = false;
    }

    @Override
    public void add(int position, E element) {
        ensureIsMutable();
        // Position may equal size, which appends the element; any position outside 0 to size
        // throws.
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(position));
        }
        if (size < array.length) {
            System.arraycopy(array, position, array, position + 1, size - position);
        } else {
            // When the array is full, elements are copied into a larger array sized by
            // ClientHelpers.scaleAndAdd, leaving a gap at position for the new element.
            int capacity = com.google.android.gms.ads.internal.client.ClientHelpers.scaleAndAdd(size, 3, 2, 1);
            Object[] newArray = new Object[capacity];
            System.arraycopy(array, 0, newArray, 0, position);
            System.arraycopy(array, position, newArray, position + 1, size - position);
            array = (E[]) newArray;
        }
        array[position] = element;
        size++;
        modCount++;
    }

    @Override
    public Internal.ProtobufList<E> mutableCopyWithCapacity(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        // Arrays.copyOf keeps the first size elements and pads the rest with nulls up to capacity.
        E[] newArray = Arrays.copyOf(array, capacity);
        return new ObjectArrayList<>(newArray, size);
    }

    public ObjectArrayList(E[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public boolean add(E e) {
        ensureIsMutable();
        if (size == array.length) {
            // For example, a full array of 4 grows to 7 slots (4 * 3 / 2 + 1), and a zero-length
            // array grows to 1.
            int capacity = (size * 3 / 2) + 1;
            array = Arrays.copyOf(array, capacity);
        }
        array[size++] = e;
        modCount++;
        return true;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
        }
    }

    public final String makeOutOfBoundsMessage(int index) {
        return com.google.android.gms.ads.internal.client.ClientHelpers.concat("Index:", index, ", Size:") + size;
    }

    @Override
    public E get(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        E value = array[index];
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        checkIndex(index);
        E value = array[index];
        array[index] = element;
        modCount++;
        return value;
    }

    @Override
    public int size() {
        return size;
    }
}
