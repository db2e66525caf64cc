// Stand-in for R8-merged Compose bits: Arrangement constants, Spacer and the border modifier.
package unnamed;

public final class uv3 {
    public static final bj a = new bj();
    public static final cj b = new cj();
    public static final cp4 c = new cp4();

    public static void n(ComposeContext composer, jn2 modifier) {
        composer.leaf(UiNode.SPACER, modifier);
    }

    public static jn2 t(float width, long color, jn2 modifier, Object shape) {
        return modifier;
    }
}
