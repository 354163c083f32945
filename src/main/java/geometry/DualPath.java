package geometry;

import sb.Transform;

/**
 * Left and right polygons with their edge lists, each allocated once.
 */
public class DualPath {

    public Hull.Polygon leftTrack = new Hull.Polygon();
    public Hull.Polygon rightTrack = new Hull.Polygon();

    public Transform leftEdges = new Transform();
    public Transform rightEdges = new Transform();
}
