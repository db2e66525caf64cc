// Stand-in for Compose's background modifiers, merged by R8 with LazyVerticalGrid.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BackgroundAndLazyGrid {
    public static jn2 m(jn2 modifier, long color, Object shape) {
        return modifier;
    }

    public static jn2 l(jn2 modifier, Object brush, Object shape, float alpha, int mask) {
        return modifier;
    }

    /** LazyVerticalGrid: composes every item, one under another. */
    public static void c(Object cells, jn2 modifier, Object state, PaddingValuesImpl padding, Object verticalArrangement, Object horizontalArrangement,
            Object fling, boolean userScroll, Object overscroll, Function1 content, ComposeContext composer, int changed, int defaults) {
        LazyItems.compose(composer, new r80(), (defaults & 2) != 0 ? EmptyModifier.INSTANCE : modifier, content);
    }
}
