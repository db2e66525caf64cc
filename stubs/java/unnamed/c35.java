// Stand-in for R8-merged Compose layouts: BoxWithConstraints, LazyRow and the aspectRatio modifier.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class c35 {
    /** BoxWithConstraints: content gets the box scope (uy.a). */
    public static void a(jn2 modifier, Object contentAlignment, ComposableBlock content, ComposeContext composer, int changed) {
        composer.layout(new sh2(), modifier, () -> content.invoke(uy.a, composer, 0));
    }

    /** LazyRow: composes every item in a row. */
    public static void f(jn2 modifier, f82 state, k13 padding, SpacedArrangement arrangement, ew alignment, Object fling, boolean userScroll,
            Object overscroll, Function1 content, ComposeContext composer, int changed, int defaults) {
        LazyItems.compose(composer, new RowPolicy(), (defaults & 1) != 0 ? EmptyModifier.INSTANCE : modifier, content);
    }

    public static jn2 q(jn2 modifier, float ratio) {
        return modifier;
    }
}
