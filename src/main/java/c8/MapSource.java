package c8;

/**
 * Source that a TypedHolder in mode 6 keeps beside its synchronized map.
 */
public class MapSource {
}
