// Stand-in for R8-merged material bits: the Folder icon and HorizontalDivider.
package unnamed;

public final class FolderIconAndDivider {
    public static IconVector w() {
        return IconVector.named("Folder");
    }

    public static void l(jn2 modifier, float thickness, long color, ComposeContext composer, int changed, int defaults) {
        composer.leaf(UiNode.SPACER, (defaults & 1) != 0 ? EmptyModifier.INSTANCE : modifier);
    }
}
