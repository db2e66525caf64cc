// Stand-in for Compose's Rect (left, top, right, bottom).
package unnamed;

public final class BoundsRect {
    public final float a, b, c, d;

    public BoundsRect(float left, float top, float right, float bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }
}
