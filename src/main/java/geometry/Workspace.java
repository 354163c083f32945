package geometry;

import sb.e_2;
import sb.f_2;

/**
 * Preallocated points and two tracks, all final. Sharing one instance means sharing and
 * overwriting these same objects.
 */
public class Workspace {

    public final f_2 point0 = new f_2(0.0f, 0.0f);
    public final f_2 point1 = new f_2(0.0f, 0.0f);
    public final f_2 point2 = new f_2(0.0f, 0.0f);
    public final f_2 point3 = new f_2(0.0f, 0.0f);
    public final f_2 point4 = new f_2(0.0f, 0.0f);
    public final f_2 point5 = new f_2(0.0f, 0.0f);
    public final f_2 point6 = new f_2(0.0f, 0.0f);
    public final f_2 point7 = new f_2(0.0f, 0.0f);
    public final f_2 point8 = new f_2(0.0f, 0.0f);
    public final f_2 point9 = new f_2(0.0f, 0.0f);
    public final f_2 point10 = new f_2(0.0f, 0.0f);
    public final f_2 point11 = new f_2(0.0f, 0.0f);

    public final e_2 trackA = new e_2();
    public final e_2 trackB = new e_2();

    public final f_2 scratch0 = new f_2(0.0f, 0.0f);
    public final f_2 scratch1 = new f_2(0.0f, 0.0f);
}
