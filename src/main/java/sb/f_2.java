package sb;

/**
 * A 2D point or vector: a is x, b is y.
 */
public class f_2 {
    public float a;
    public float b;

    public f_2(float a, float b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return "(" + a + "," + b + ")";
    }
}
