package geometry;

import sb.c_2;
import sb.f_2;

public class PointBuffer {
    /**
     * Fixed capacity c_2.b, with every slot filled by a zero point at construction.
     */
    public final f_2[] points = new f_2[c_2.b];

    public PointBuffer() {
        for (int i = 0; i < c_2.b; i++) {
            points[i] = new f_2(0.0f, 0.0f);
        }
    }
}
