/*
 * Two preallocated endpoints, start and end, both at the origin.
 */
package geometry;

import sb.Vec2;

public class Segment {

    public final Vec2 start = new Vec2(0.0f, 0.0f);
    public final Vec2 end = new Vec2(0.0f, 0.0f);
}
