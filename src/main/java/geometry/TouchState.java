package geometry;

import sb.f_2;

/**
 * Per-host working state, all final and allocated once, so contents are updated in place.
 */
public class TouchState {
    public final wb.b_2 host;

    public final DualPath pathState = new DualPath();
    public final Hull.Extents bounds = new Hull.Extents();
    public final Segment pair = new Segment();
    public final f_2 origin = new f_2(0.0f, 0.0f);

    public TouchState(wb.b_2 host) {
        new FeatureTracker();
        new FeatureTracker();
        new FeatureTracker();
        new FeatureTracker();
        new FeatureTracker();
        new FeatureTracker();
        this.host = host;
    }
}
