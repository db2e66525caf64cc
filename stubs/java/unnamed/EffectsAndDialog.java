// Stand-in for R8-merged Compose bits: a playable-file icon, rememberCoroutineScope, LaunchedEffect and AlertDialog.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import java.util.Objects;

public final class EffectsAndDialog {
    public static IconVector L() {
        return IconVector.named("Movie");
    }

    /**
     * Unlike rememberCoroutineScope, nothing is remembered, so each call wraps the host scope
     * anew.
     */
    public static Object A(ComposeContext composer) {
        return new CompositionScope(composer.host.scope());
    }

    public static void e(ComposeContext composer, Function2 block, Object key) {
        Object v = composer.N();
        if (!(v instanceof EffectJob) || !Objects.equals(((EffectJob) v).key, key)) {
            composer.i0(new EffectJob(key, block, composer.host.scope()));
        }
    }

    /** AlertDialog, shown in place: title, text, then the confirm and dismiss buttons. */
    public static void a(Function0 onDismiss, ComposableBlock confirm, jn2 modifier, ComposableBlock dismiss, ComposableBlock title, ComposableBlock text, Object shape, long container,
            long iconColor, long titleColor, long textColor, Object properties, ComposeContext composer, int changed, int changed1, int defaults) {
        // Composed inline, not in a separate dialog window as in Material3, and the style and
        // color arguments are ignored.
        composer.layout(new r80(), (defaults & 4) != 0 ? EmptyModifier.INSTANCE : modifier, () -> {
            for (ComposableBlock part : new ComposableBlock[] {title, text, confirm, dismiss}) {
                if (part != null) {
                    part.invoke(composer, 0);
                }
            }
        });
    }
}
