// Stand-in for Compose's TextAlign (boxed value class; 3 = Center; the value is not kept).
package unnamed;

public final class TextAlign {
    public TextAlign(int value) {
    }
}
