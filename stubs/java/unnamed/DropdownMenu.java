// Stand-in for material3's DropdownMenu: its items are shown in place while expanded.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DropdownMenu {
    public static void a(boolean expanded, Function0 onDismiss, jn2 modifier, long offset, Object scroll, Object properties, Object shape,
            long containerColor, float tonalElevation, ComposableBlock content, ComposeContext composer, int changed) {
        if (expanded) {
            composer.layout(new r80(), modifier, () -> content.invoke(null, composer, 0));
        }
    }
}
