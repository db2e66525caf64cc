// Stand-in for Compose's clickable modifiers, merged by R8 with coil's AsyncImage.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class xl {
    /** clickable(enabled, onClickLabel, role, onClick); mask bit 0 = enabled defaulted (true). */
    public static jn2 l(jn2 modifier, boolean enabled, Object unused, Function0 onClick, int mask) {
        return modifier.c(new ClickElement((mask & 1) != 0 || enabled, onClick));
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); mask bit 2 = enabled defaulted. */
    public static jn2 k(jn2 modifier, InteractionSink interactionSource, Object indication, boolean enabled, Object label, Function0 onClick, int mask) {
        return modifier.c(new ClickElement((mask & 4) != 0 || enabled, onClick));
    }

    /** AsyncImage: nothing is loaded here; a placeholder node with the content description. */
    public static void b(String model, String contentDescription, jn2 modifier, Object placeholder, Function1 onError, ContentScales contentScale, ComposeContext composer, int changed, int defaults) {
        composer.leaf(UiNode.IMAGE, (defaults & 4) != 0 ? EmptyModifier.INSTANCE : modifier).text = contentDescription;
    }
}
