package geometry;

import sb.Transform;

/**
 * Left and right polygons with their transforms, each allocated once.
 */
public class DualPath {

    public Hull.Polygon leftTrack = new Hull.Polygon();
    public Hull.Polygon rightTrack = new Hull.Polygon();

    public Transform leftTransform = new Transform();
    public Transform rightTransform = new Transform();
}
