/*
 * Preallocated geometry holders: an edge of three points, a triangle of three edges plus ten spare
 * points, integer extents and a fixed-capacity polygon. Every Vec2 is created up front at zero, so
 * callers overwrite fields in place rather than allocating. Edge and Triangle are inner classes
 * and need an enclosing Hull, which itself builds one Triangle for cornerSet.
 */
package geometry;

import sb.Settings;
import sb.Vec2;

public class Hull {

    public class Edge {
        public final Vec2 first = new Vec2(0.0f, 0.0f);
        public final Vec2 second = new Vec2(0.0f, 0.0f);

        public final Vec2 third = new Vec2(0.0f, 0.0f);

        public Edge() {
        }
    }

    public class Triangle {
        public final Edge edgeA = new Edge();
        public final Edge edgeB = new Edge();
        public final Edge edgeC = new Edge();

        /**
         * The array holds the same three Edge objects as edgeA, edgeB and edgeC, so a write
         * through edges[1] is seen through edgeB.
         */
        public final Edge[] edges = {edgeA, edgeB, edgeC};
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

        Triangle() {
        }
    }

    public Triangle cornerSet = new Triangle();
    public int[] minIndices = new int[3];
    public int[] maxIndices = new int[3];

    public Vec2 topLeft = new Vec2(0.0f, 0.0f);
    public Vec2 topRight = new Vec2(0.0f, 0.0f);
    public Vec2 bottomLeft = new Vec2(0.0f, 0.0f);
    public Vec2 bottomRight = new Vec2(0.0f, 0.0f);

    public static class Extents {
        public final int[] minValues = new int[3];
        public final int[] maxValues = new int[3];
        public float scale = 0.0f;
        public int count = 0;

        /**
         * Minimums start at Integer.MAX_VALUE and maximums at Integer.MIN_VALUE, so the first real
         * value compared against them replaces both; after a single value 4, min and max would
         * both be 4.
         */
        public Extents() {
            minValues[0] = Integer.MAX_VALUE;
            minValues[1] = Integer.MAX_VALUE;
            minValues[2] = Integer.MAX_VALUE;
            maxValues[0] = Integer.MIN_VALUE;
            maxValues[1] = Integer.MIN_VALUE;
            maxValues[2] = Integer.MIN_VALUE;
        }
    }

    public static class Polygon {
        /**
         * Capacity is fixed at Settings.maxPolygonVertices. size counts the leading slots in use and starts at zero.
         */
        public final Vec2[] points = new Vec2[Settings.maxPolygonVertices];
        public int size;
        public float area;

        public Polygon() {
            // Each slot gets its own Vec2, so any index below the capacity can be written without
            // a null check.
            for (int i = 0; i < points.length; i++) {
                points[i] = new Vec2(0.0f, 0.0f);
            }
            size = 0;
            area = 0.0f;
        }
    }
}
