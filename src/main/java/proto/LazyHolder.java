/*
 * Holds a message alongside its serialized form and fills each in only when first needed. Both
 * fields are volatile, and each lazy fill uses double-checked locking on the holder, so concurrent
 * callers see one result. equals compares whichever form both sides actually have.
 */
package proto;

public class LazyHolder {
    static {
        ExtensionRegistryLite.getEmptyRegistry();
    }

    public volatile ByteString bytes;
    public volatile MessageLite value;

    public LazyHolder() {
    }

    public MessageLite getValue(MessageLite defaultValue) {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // When no message is present, the value becomes defaultValue and the bytes
                        // become ByteString.EMPTY. With a null default the value stays null, so
                        // later calls take this path again.
                        value = defaultValue;
                        bytes = ByteString.EMPTY;
                    } catch (InvalidProtocolBufferException e) {
                        this.value = defaultValue;
                        this.bytes = ByteString.EMPTY;
                    }
                }
            }
        }

        return this.value;
    }

    public ByteString getBytes() {
        if (this.bytes != null) {
            return this.bytes;
        } else {
            synchronized (this) {
                if (this.bytes != null) {
                    return this.bytes;
                } else {
                    // A holder with no message serializes to ByteString.EMPTY. The first computed
                    // bytes are cached and returned from then on.
                    this.bytes = this.value == null ? ByteString.EMPTY : this.value.toByteString();
                    return this.bytes;
                }
            }
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LazyHolder)) {
            return false;
        } else {
            LazyHolder other = (LazyHolder) obj;
            MessageLiteOrBuilder thisValue = this.value;
            MessageLiteOrBuilder otherValue = other.value;
            if (thisValue == null && otherValue == null) {
                return this.getBytes().equals(other.getBytes());
            } else if (thisValue != null && otherValue != null) {
                return thisValue.equals(otherValue);
            } else {
                // When only one side has a message, the other side is resolved using that
                // message's default instance before comparing.
                return thisValue != null ? thisValue.equals(other.getValue(thisValue.getDefaultInstanceForType())) : this.getValue(otherValue.getDefaultInstanceForType()).equals(otherValue);
            }
        }
    }

    public int hashCode() {
        // Every holder hashes to 1, which stays consistent with equals whichever form is compared.
        return 1;
    }

}
