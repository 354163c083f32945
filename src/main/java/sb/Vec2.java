package sb;

/**
 * A 2D point or vector: x and y.
 */
public class Vec2 {
    public float x;
    public float y;

    public Vec2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        // Example: x = 1, y = 2.5 prints as (1.0,2.5).
        return "(" + x + "," + y + ")";
    }
}
