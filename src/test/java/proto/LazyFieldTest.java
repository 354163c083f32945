/*
 * Walks a map through LazyField.LazyEntryIterator. An entry holding a LazyField shows the field's
 * message as its value, while other entries pass through unchanged. Setting such an entry's value
 * swaps the field's message, returns the old one, leaves the field's bytes null, and refuses any
 * value that is not a message.
 */
package proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class LazyFieldTest {

    /**
     * A minimal MessageLite that serializes to the empty ByteString and is its own default
     * instance.
     */
    static class Message implements MessageLite {
        @Override
        public ByteString toByteString() {
            return ByteString.EMPTY;
        }

        @Override
        public MessageLite getDefaultInstanceForType() {
            return this;
        }
    }

    @Test
    public void mapEntriesHandOutTheMessageAndAcceptOnlyMessages() {
        LazyField field = new LazyField();
        Message first = new Message();
        field.value = first;
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("field", field);
        map.put("plain", "text");
        Iterator<?> entries = new LazyField.LazyEntryIterator<>(map.entrySet().iterator());

        // The first entry is the LazyField one, because the LinkedHashMap keeps insertion order.
        Map.Entry<String, Object> entry = (Map.Entry<String, Object>) entries.next();
        assertSame(first, entry.getValue());
        assertSame(ByteString.EMPTY, field.getBytes());
        Message second = new Message();
        assertSame(first, entry.setValue(second));
        assertSame(second, field.getValue());
        assertNull(field.bytes);
        try {
            entry.setValue("not a message");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertEquals("text", ((Map.Entry<?, ?>) entries.next()).getValue());
    }
}
