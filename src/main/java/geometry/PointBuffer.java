package geometry;

import sb.Settings;
import sb.Vec2;

public class PointBuffer {
    /**
     * Fixed capacity Settings.maxManifoldPoints, with every slot filled by a zero point at construction.
     */
    public final Vec2[] points = new Vec2[Settings.maxManifoldPoints];

    public PointBuffer() {
        for (int i = 0; i < Settings.maxManifoldPoints; i++) {
            points[i] = new Vec2(0.0f, 0.0f);
        }
    }
}
