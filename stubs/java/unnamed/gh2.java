// Stand-in for R8-merged Compose bits: a playable-file icon, rememberCoroutineScope, LaunchedEffect and AlertDialog.
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.Objects;

public final class gh2 {
    public static du1 L() {
        return du1.named("Movie");
    }

    public static Object A(yd0 composer) {
        return new CompositionScope(composer.host.scope());
    }

    public static void e(yd0 composer, jj1 block, Object key) {
        Object v = composer.N();
        if (!(v instanceof EffectJob) || !Objects.equals(((EffectJob) v).key, key)) {
            composer.i0(new EffectJob(key, block, composer.host.scope()));
        }
    }

    /** AlertDialog, shown in place: title, text, then the confirm and dismiss buttons. */
    public static void a(Function0 onDismiss, ac0 confirm, jn2 modifier, ac0 dismiss, ac0 title, ac0 text, Object shape, long container,
            long iconColor, long titleColor, long textColor, Object properties, yd0 composer, int changed, int changed1, int defaults) {
        composer.layout(new r80(), (defaults & 4) != 0 ? gn2.b : modifier, () -> {
            for (ac0 part : new ac0[] {title, text, confirm, dismiss}) {
                if (part != null) {
                    part.h(composer, 0);
                }
            }
        });
    }
}
