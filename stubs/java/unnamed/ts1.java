// Stand-in for material3's Icon: a placeholder node with the content description.
package unnamed;

public final class ts1 {
    public static void a(du1 image, String contentDescription, jn2 modifier, long tint, yd0 composer, int changed, int defaults) {
        composer.leaf(UiNode.IMAGE, (defaults & 4) != 0 ? gn2.b : modifier).text = contentDescription;
    }
}
