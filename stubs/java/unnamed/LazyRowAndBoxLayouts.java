// Stand-in for R8-merged Compose layouts: BoxWithConstraints, LazyRow and the aspectRatio modifier.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyRowAndBoxLayouts {
    /** BoxWithConstraints: content gets the box scope (BoxScopeImpl.a). */
    public static void a(jn2 modifier, Object contentAlignment, ComposableBlock content, ComposeContext composer, int changed) {
        composer.layout(new sh2(), modifier, () -> content.invoke(BoxScopeImpl.a, composer, 0));
    }

    /** LazyRow: composes every item in a row. */
    public static void f(jn2 modifier, LazyListState state, PaddingValuesImpl padding, SpacedArrangement arrangement, VerticalAlignment alignment, Object fling, boolean userScroll,
            Object overscroll, Function1 content, ComposeContext composer, int changed, int defaults) {
        LazyItems.compose(composer, new RowPolicy(), (defaults & 1) != 0 ? EmptyModifier.INSTANCE : modifier, content);
    }

    public static jn2 q(jn2 modifier, float ratio) {
        return modifier;
    }
}
