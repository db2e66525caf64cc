// Stand-in for Compose's PaddingValues implementation (start, top, end, bottom in dp).
package unnamed;

public final class k13 implements i13 {
    public final float start, top, end, bottom;

    public k13(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
