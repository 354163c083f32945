package geometry;

import sb.f_2;

/**
 * Endpoints are final, so update their coordinates rather than reassigning them.
 */
public class Segment {

    public final f_2 start = new f_2(0.0f, 0.0f);
    public final f_2 end = new f_2(0.0f, 0.0f);
}
