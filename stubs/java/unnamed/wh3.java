// Stand-in for Compose's Rect (left, top, right, bottom).
package unnamed;

public final class wh3 {
    public final float a, b, c, d;

    public wh3(float left, float top, float right, float bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }
}
