/*
 * Lets a map hold message values that are resolved lazily. LazyField exposes the holder's message
 * and passes equality, hashing and text through to it. The iterator wraps each entry whose value
 * is a LazyField in a LazyEntry, so callers iterating the map see messages instead of holders;
 * other entries pass through unchanged.
 */
package proto;

import java.util.Iterator;
import java.util.Map;

public class LazyField extends LazyHolder {
    public MessageLite getValue() {
        return getValue(null);
    }

    public boolean equals(Object obj) {
        return this.getValue().equals(obj);
    }

    public int hashCode() {
        return this.getValue().hashCode();
    }

    public String toString() {
        return this.getValue().toString();
    }

    public static class LazyEntryIterator<K> implements Iterator {
        public Iterator<Map.Entry<K, Object>> iterator;

        public LazyEntryIterator(Iterator<Map.Entry<K, Object>> iterator) {
            this.iterator = iterator;
        }

        public boolean hasNext() {
            return this.iterator.hasNext();
        }

        public Object next() {
            Map.Entry entry = this.iterator.next();
            return entry.getValue() instanceof LazyField ? new LazyField.LazyEntry(entry) : entry;
        }

        public void remove() {
            // Removal acts on the underlying iterator, so it deletes the entry from the backing
            // map.
            this.iterator.remove();
        }


    }

    public static class LazyEntry<K> implements Map.Entry<K, Object> {
        public Map.Entry<K, LazyField> entry;

        public LazyEntry(Map.Entry entry) {
            this.entry = entry;
        }

        public K getKey() {
            return this.entry.getKey();
        }

        public Object getValue() {
            LazyField field = this.entry.getValue();
            return field == null ? null : field.getValue();
        }

        public Object setValue(Object value) {
            if (!(value instanceof MessageLite)) {
                throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
            } else {
                LazyHolder field = this.entry.getValue();
                MessageLite newValue = (MessageLite) value;
                MessageLite oldValue = field.value;
                // Replacing the message also drops the cached bytes, so the next getBytes
                // reserializes the new value. The previous message is returned and may be null.
                field.bytes = null;
                field.value = newValue;
                return oldValue;
            }
        }


    }
}
