package proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ProtoListsTest {

    @Test
    public void lazyStringListKeepsAndDecodesWhatIsAdded() {
        LazyStringArrayList list = new LazyStringArrayList(2);
        list.add("one");
        list.addByteString(ByteString.EMPTY);
        byte[] utf8 = "dua ü".getBytes(StandardCharsets.UTF_8);
        list.addAll(Arrays.<Object>asList(utf8, new byte[]{(byte) 0xC3}));

        assertEquals("one", list.get(0));
        assertEquals("", list.get(1));
        assertEquals("dua ü", list.get(2));
        // Valid bytes are swapped for their String; malformed ones stay raw.
        assertEquals("dua ü", list.getRaw(2));
        list.get(3);
        assertTrue(list.getRaw(3) instanceof byte[]);

        LazyStringArrayList copy = (LazyStringArrayList) list.mutableCopyWithCapacity(10);
        assertSame(list.getRaw(1), copy.getRaw(1));
        assertEquals("dua ü", list.remove(2));
        assertEquals(3, list.size());
    }

    @Test
    public void frozenAndUnmodifiableListsRefuseChanges() {
        LazyStringArrayList list = new LazyStringArrayList(1);
        list.add("kept");
        LazyStringList view = list.getUnmodifiableView();
        assertEquals("kept", view.get(0));
        try {
            view.addByteString(ByteString.EMPTY);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        list.isMutable = false;
        assertSame(list, list.getUnmodifiableView());
        try {
            list.add("no");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            ObjectArrayList.EMPTY_LIST.add("no");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void objectArrayListGrowsInsertsAndRemovesInPlace() {
        ObjectArrayList<String> list = new ObjectArrayList<>(new String[0], 0);
        list.add("a");
        list.add("c");
        list.add(1, "b");
        list.add(3, "d");
        assertEquals(Arrays.asList("a", "b", "c", "d"), list);
        assertEquals("b", list.remove(1));
        assertEquals("c", list.set(1, "x"));
        assertEquals(Arrays.asList("a", "x", "d"), list);
        try {
            list.get(3);
            fail();
        } catch (IndexOutOfBoundsException e) {
            assertEquals("Index:3, Size:3", e.getMessage());
        }
        List<String> copy = list.mutableCopyWithCapacity(5);
        copy.add("e");
        assertEquals(3, list.size());
        assertEquals(4, copy.size());
    }

    @Test
    public void rawMessageInfoDecodesFlags() {
        RawMessageInfo plain = new RawMessageInfo(null, "\u0001rest", new Object[0]);
        assertEquals(1, plain.flags);
        assertEquals(1, plain.getSyntax());
        assertTrue(plain.isProto2());
        RawMessageInfo wide = new RawMessageInfo(null, "\ue003\u0002", new Object[0]);
        assertEquals(3 | (2 << 13), wide.flags);
        assertEquals(1, wide.getSyntax());
        RawMessageInfo proto3 = new RawMessageInfo(null, "\u0002", new Object[0]);
        assertEquals(2, proto3.getSyntax());
        assertFalse(proto3.isProto2());
        try {
            new RawMessageInfo(null, "", new Object[0]);
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
