// Stand-in for material3's Icon: a placeholder node with the content description.
package unnamed;

public final class MaterialIcon {
    public static void a(IconVector image, String contentDescription, jn2 modifier, long tint, ComposeContext composer, int changed, int defaults) {
        composer.leaf(UiNode.IMAGE, (defaults & 4) != 0 ? EmptyModifier.INSTANCE : modifier).text = contentDescription;
    }
}
