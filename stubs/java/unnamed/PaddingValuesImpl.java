// Stand-in for Compose's PaddingValues implementation (start, top, end, bottom in dp are taken, not kept).
package unnamed;

public final class PaddingValuesImpl implements PaddingValues {
    public PaddingValuesImpl(float start, float top, float end, float bottom) {
    }
}
