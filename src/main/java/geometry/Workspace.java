/*
 * Holds twelve numbered points, two transforms and two scratch points, each allocated once at
 * zero, for code that reuses them in place.
 */
package geometry;

import sb.Transform;
import sb.Vec2;

/**
 * Preallocated points and two transforms, all final. Sharing one instance means sharing and
 * overwriting these same objects.
 */
public class Workspace {

    public final Vec2 point0 = new Vec2(0.0f, 0.0f);
    public final Vec2 point1 = new Vec2(0.0f, 0.0f);
    public final Vec2 point2 = new Vec2(0.0f, 0.0f);
    public final Vec2 point3 = new Vec2(0.0f, 0.0f);
    public final Vec2 point4 = new Vec2(0.0f, 0.0f);
    public final Vec2 point5 = new Vec2(0.0f, 0.0f);
    public final Vec2 point6 = new Vec2(0.0f, 0.0f);
    public final Vec2 point7 = new Vec2(0.0f, 0.0f);
    public final Vec2 point8 = new Vec2(0.0f, 0.0f);
    public final Vec2 point9 = new Vec2(0.0f, 0.0f);
    public final Vec2 point10 = new Vec2(0.0f, 0.0f);
    public final Vec2 point11 = new Vec2(0.0f, 0.0f);

    public final Transform transformA = new Transform();
    public final Transform transformB = new Transform();

    /**
     * Two extra points beyond point0 to point11; like the rest, they keep whatever a previous user
     * wrote until overwritten.
     */
    public final Vec2 scratch0 = new Vec2(0.0f, 0.0f);
    public final Vec2 scratch1 = new Vec2(0.0f, 0.0f);
}
