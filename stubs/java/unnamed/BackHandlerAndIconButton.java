// Stand-in for R8-merged Compose bits: RectangleShape, BackHandler and IconButton.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;

public final class BackHandlerAndIconButton {
    public static final RectangleShape h = new RectangleShape();

    /**
     * BackHandler: a callback added once to the activity's BackPressDispatcher (so a later handler takes back first),
     * removed when it leaves the composition; each pass sets its enabled flag and the onBack it runs.
     */
    public static void b(boolean enabled, Function0 onBack, ComposeContext composer, int changed, int defaults) {
        Object slot = composer.N();
        BackHandler handler = slot instanceof BackHandler ? (BackHandler) slot : new BackHandler();
        if (slot != handler) {
            composer.i0(handler);
            BaseActivity activity = (BaseActivity) composer.host.getContext();
            activity.onBackPressedDispatcher.addCallback(activity, handler);
        }
        handler.onBack = onBack;
        handler.setEnabled((defaults & 1) != 0 || enabled);
    }

    private static final class BackHandler extends BackCallback implements ComposeContext.Disposable {
        Function0 onBack;

        BackHandler() {
            super(false);
        }

        @Override
        public void handleOnBackPressed() {
            onBack.invoke();
        }

        @Override
        public void dispose() {
            for (Object observer : new ArrayList<>(observers)) {
                ((LifecycleBinding) observer).cancel();
            }
        }
    }

    /** IconButton: a clickable box around its content. */
    public static void g(Function0 onClick, jn2 modifier, boolean enabled, Object colors, Object interactionSource, Function2 content,
            ComposeContext composer, int changed, int defaults) {
        jn2 base = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        composer.layout(new sh2(), base.c(new ClickElement((defaults & 4) != 0 || enabled, onClick)), () -> content.invoke(composer, 0));
    }
}
