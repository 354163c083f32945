package r9;

/**
 * Value linked to the BaseNode of a TypedHolder in mode 7.
 */
public class LinkedNode {
    public final BaseNode base;

    /**
     * Stored as given; a null base is not rejected.
     */
    public LinkedNode(BaseNode base) {
        this.base = base;
    }
}
