package r9;

/**
 * Value linked to the base c_2 of a TypedHolder in mode 7.
 */
public class b_2 {
    public final c_2 base;

    public b_2(c_2 base) {
        this.base = base;
    }
}
