package geometry;

import sb.e_2;

/**
 * Left and right polygons with their edge lists, each allocated once.
 */
public class DualPath {

    public Hull.Polygon leftTrack = new Hull.Polygon();
    public Hull.Polygon rightTrack = new Hull.Polygon();

    public e_2 leftEdges = new e_2();
    public e_2 rightEdges = new e_2();
}
