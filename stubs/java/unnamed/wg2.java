// Stand-in for R8-merged material bits: the Folder icon and HorizontalDivider.
package unnamed;

public final class wg2 {
    public static du1 w() {
        return du1.named("Folder");
    }

    public static void l(jn2 modifier, float thickness, long color, yd0 composer, int changed, int defaults) {
        composer.leaf(UiNode.SPACER, (defaults & 1) != 0 ? gn2.b : modifier);
    }
}
