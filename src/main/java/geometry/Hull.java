package geometry;

import sb.c_2;
import sb.f_2;

public class Hull {

    /**
     * Non-static inner class, so an instance needs an enclosing Hull.
     */
    public class Edge {
        public final f_2 first = new f_2(0.0f, 0.0f);
        public final f_2 second = new f_2(0.0f, 0.0f);

        public final f_2 third = new f_2(0.0f, 0.0f);

        public Edge() {
        }
    }

    public class Triangle {
        public final Edge edgeA = new Edge();
        public final Edge edgeB = new Edge();
        public final Edge edgeC = new Edge();

        /**
         * Holds the same three objects as edgeA to edgeC, so a change made through either is seen
         * by both.
         */
        public final Edge[] edges = {edgeA, edgeB, edgeC};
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

        Triangle() {
        }
    }

    public Triangle cornerSet = new Triangle();
    public int[] minIndices = new int[3];
    public int[] maxIndices = new int[3];

    public f_2 topLeft = new f_2(0.0f, 0.0f);
    public f_2 topRight = new f_2(0.0f, 0.0f);
    public f_2 bottomLeft = new f_2(0.0f, 0.0f);
    public f_2 bottomRight = new f_2(0.0f, 0.0f);

    /**
     * Static, so it can be created without a Hull.
     */
    public static class Extents {
        public final int[] minValues = new int[3];
        public final int[] maxValues = new int[3];
        public float scale = 0.0f;
        public int count = 0;

        public Extents() {
            int[] mins = minValues;
            mins[0] = Integer.MAX_VALUE;
            mins[1] = Integer.MAX_VALUE;
            mins[2] = Integer.MAX_VALUE;
            int[] maxs = maxValues;
            maxs[0] = Integer.MIN_VALUE;
            maxs[1] = Integer.MIN_VALUE;
            maxs[2] = Integer.MIN_VALUE;
        }
    }

    public static class Polygon {
        /**
         * Capacity is fixed at c_2.c. size counts the leading slots in use and starts at zero.
         */
        public final f_2[] points = new f_2[c_2.c];
        public int size;
        public float area;

        public Polygon() {
            // Every slot is filled so coordinates can be written in place without null checks.
            for (int i = 0; i < points.length; i++) {
                points[i] = new f_2(0.0f, 0.0f);
            }
            size = 0;
            area = 0.0f;
        }
    }
}
