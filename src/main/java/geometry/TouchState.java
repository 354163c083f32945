/*
 * Ties a host wb.WorldPool to a preallocated dual path, extents, segment and origin point, all
 * final and built at construction.
 */
package geometry;

import sb.Vec2;

public class TouchState {
    public final wb.WorldPool host;

    public final DualPath pathState = new DualPath();
    public final Hull.Extents bounds = new Hull.Extents();
    public final Segment pair = new Segment();
    public final Vec2 origin = new Vec2(0.0f, 0.0f);

    public TouchState(wb.WorldPool host) {
        new FeatureTracker();
        new FeatureTracker();
        new FeatureTracker();
        new FeatureTracker();
        new FeatureTracker();
        new FeatureTracker();
        this.host = host;
    }
}
