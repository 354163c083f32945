/*
 * Mutable pair of horizontal and vertical scale factors that defaults to 1 on both axes; it prints
 * as, for example, "1.0x2.0".
 */
package app.animation;

public class ScaleXY {
    public float scaleX = 1f;
    public float scaleY = 1f;

    public ScaleXY() {
    }

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        return scaleX + "x" + scaleY;
    }
}
