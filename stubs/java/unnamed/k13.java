// Stand-in for Compose's PaddingValues implementation (start, top, end, bottom in dp are taken, not kept).
package unnamed;

public final class k13 implements i13 {
    public k13(float start, float top, float end, float bottom) {
    }
}
