// Stand-in for R8-merged bits: Canvas, tween/infiniteRepeatable specs, the ChevronRight icon and two icon-button contents.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CanvasAndSpecs {
    /** IconButton content: the back arrow. */
    public static final Function2 i = (composer, changed) -> {
        MaterialIcon.a(IconVector.named("ArrowBack"), null, null, 0L, (ComposeContext) composer, 48, 4);
        return Unit.INSTANCE;
    };
    /** IconButton content: the sort icon. */
    public static final Function2 j = (composer, changed) -> {
        MaterialIcon.a(IconVector.named("Sort"), null, null, 0L, (ComposeContext) composer, 48, 4);
        return Unit.INSTANCE;
    };

    /** Canvas: no drawing here, an empty box. */
    public static void b(jn2 modifier, Function1 onDraw, ComposeContext composer, int changed) {
        composer.layout(new sh2(), modifier, null);
    }

    public static Object N(int durationMs, int mask, Object easing) {
        return new AnimationSpec();
    }

    public static Object v(Object spec, RepeatMode mode, int mask) {
        return spec;
    }

    public static IconVector u() {
        return IconVector.named("ChevronRight");
    }
}
