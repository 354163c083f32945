/*
 * Describes a message by its default instance, an encoded info string and an object table. The
 * constructor decodes a flags integer from the start of the info string, and the syntax queries
 * read bit 0x1 of those flags.
 */
package proto;

public final class RawMessageInfo implements MessageInfo {

    public final int flags;
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        char c0;
        // read the first char, retrying on copies of the string if the original cannot be read
        parsed:
        {
            try {
                c0 = info.charAt(0);
            } catch (StringIndexOutOfBoundsException e) {
                char[] avalue = info.toCharArray();
                String copy = new String(avalue);
                try {
                    c0 = copy.charAt(0);
                    info = copy;
                } catch (StringIndexOutOfBoundsException e1) {
                    IndexOutOfBoundsException cause;
                    retry:
                    {
                        try {
                            char[] chars = new char[copy.length()];
                            copy.getChars(0, copy.length(), chars, 0);
                            copy = new String(chars);
                        } catch (StringIndexOutOfBoundsException | ArrayIndexOutOfBoundsException err) {
                            cause = err;
                            break retry;
                        }
                        try {
                            c0 = copy.charAt(0);
                            info = copy;
                            break parsed;
                        } catch (StringIndexOutOfBoundsException | ArrayIndexOutOfBoundsException err) {
                            cause = err;
                        }
                    }
                    // An empty info string fails every attempt and ends here with an
                    // IllegalStateException.
                    throw new IllegalStateException(
                            String.format(
                                    "Failed parsing '%s' with charArray.length of %d", copy, avalue.length),
                            cause);
                }
            }
        }
        // A first char below 0xd800 is the whole flags value. Chars at or above 0xd800 each carry
        // 13 bits, lowest bits first, until a char below 0xd800 supplies the top bits.
        if (c0 < 0xd800) {
            flags = c0;
            return;
        }
        int result = c0 & 0x1fff;
        int bitsIndex = 13;
        int readIndex = 1;

        int c;
        for (;;) {
            c = info.charAt(readIndex++);
            if (c < 0xd800) {
                break;
            }

            result |= (c & 0x1fff) << bitsIndex;
            bitsIndex += 13;
        }
        // For example, info starting with 0xd801 and then 0x0002 gives result 1 and bitsIndex 13,
        // so flags is 1 | (2 << 13) = 16385.
        flags = result | (c << bitsIndex);
    }

    @Override
    public boolean isProto2() {
        // Bit 0x1 of flags decides this, as it does getSyntax.
        return (flags & 0x1) == 0x1;
    }

    @Override
    public MessageLite getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public int getSyntax() {
        // An odd flags value such as 16385 gives 1 here and true from isProto2; an even value
        // gives 2.
        return (flags & 0x1) == 0x1 ? 1 : 2;
    }
}
