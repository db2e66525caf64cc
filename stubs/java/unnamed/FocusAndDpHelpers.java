// Stand-in for R8-merged bits: focusProperties modifier, coerceIn(float), Dp.VectorConverter.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusAndDpHelpers {
    public static final Object h_2 = new Object();

    /**
     * Returns the modifier unchanged and never runs the block, while Compose appends a
     * focus-properties element.
     */
    public static jn2 u(jn2 modifier, Function1 block) {
        return modifier;
    }

    public static float o(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
