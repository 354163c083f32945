package r9;

/**
 * Base value of a TypedHolder in mode 7.
 */
public class BaseNode {
}
