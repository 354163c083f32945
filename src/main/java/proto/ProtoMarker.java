/*
 * Declares an empty marker interface that adds no methods or behavior.
 */
package proto;

public interface ProtoMarker {
}
