// Stand-in for R8-merged Compose bits: Arrangement constants, Spacer and the border modifier.
package unnamed;

public final class uv3 {
    public static final StartArrangement a = new StartArrangement();
    public static final TopArrangement b = new TopArrangement();
    public static final CenterArrangement c = new CenterArrangement();

    public static void n(ComposeContext composer, jn2 modifier) {
        composer.leaf(UiNode.SPACER, modifier);
    }

    public static jn2 t(float width, long color, jn2 modifier, Object shape) {
        return modifier;
    }
}
