package adtargets;

/** Where a loaded native ad goes; the template is placed at DEFAULT_POSITION among its children. */
public class NativeAdTarget {
    public static final int DEFAULT_POSITION = 0;
}
