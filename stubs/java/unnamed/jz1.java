// Stand-in for R8-merged Compose helpers: padding modifiers/PaddingValues, mutableStateOf, collectAsState, areEqual, URL decode.
package unnamed;

import java.net.URLDecoder;
import java.util.Objects;

public final class jz1 {
    /**
     * These padding functions return the modifier unchanged, while Compose adds a padding element
     * to the chain.
     */
    public static jn2 X(jn2 modifier, float start, float top, float end, float bottom, int mask) {
        return modifier;
    }

    public static jn2 T(jn2 modifier, float all) {
        return modifier;
    }

    public static jn2 U(jn2 modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static jn2 V(jn2 modifier, float horizontal, float vertical, int mask) {
        return modifier;
    }

    public static jn2 S(jn2 modifier, PaddingValues padding) {
        return modifier;
    }

    /** PaddingValues(horizontal = h); mask bit 1 = vertical defaulted (0). */
    public static PaddingValuesImpl e(float horizontal, int mask) {
        return new PaddingValuesImpl(horizontal, 0F, horizontal, 0F);
    }

    /** PaddingValues(start, top, end, bottom) with only the given sides: bit 0 start, 1 top, 2 end defaulted; bottom given. */
    public static PaddingValuesImpl g(float value, int mask) {
        return new PaddingValuesImpl((mask & 1) != 0 ? 0F : value, (mask & 2) != 0 ? 0F : value, (mask & 4) != 0 ? 0F : value, value);
    }

    public static SnapshotState N(Object value) {
        return new SnapshotState(value);
    }

    public static ReadableState p(Object flow, ComposeContext composer, int changed) {
        Object v = composer.N();
        if (!(v instanceof CollectedState) || ((CollectedState) v).flow != flow) {
            v = new CollectedState((kotlinx.coroutines.flow.Flow) flow, composer.host.scope());
            composer.i0(v);
        }
        return (ReadableState) v;
    }

    public static boolean j(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static String v(String segment) {
        try {
            return URLDecoder.decode(segment, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
