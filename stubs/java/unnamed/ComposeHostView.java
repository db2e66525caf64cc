// Stand-in for Compose's ComposeView: composes its block and shows the emitted nodes as Android views.
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public class ComposeHostView extends FrameLayout {
    private static final List<ComposeHostView> HOSTS = new CopyOnWriteArrayList<>();

    private ComposableBlock content;
    private final Map<String, Object> slots = new HashMap<>();
    private boolean scheduled;
    private boolean composing;
    /** Scope of the effects and collectors of this host; cancelled when the host leaves the window. */
    public CoroutineScope scope;
    /** ViewModel store for viewModel() calls under this host. */
    public final ViewModelStoreOwner viewModels = new ViewModelStoreOwner();

    public ComposeHostView(Context context) {
        super(context);
    }

    /**
     * The parent is ignored here; ComposeView builds its composition under it and inherits its
     * locals.
     */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(ComposableBlock block) {
        content = block;
        if (!HOSTS.contains(this)) {
            HOSTS.add(this);
        }
        recompose();
    }

    /** Any state write: one full recomposition of every live host, on the main looper. */
    public static void invalidateAll() {
        // Compose recomposes only the scopes that read the written state, but here each host
        // reruns its whole content.
        for (ComposeHostView host : HOSTS) {
            host.invalidateComposition();
        }
    }

    public void invalidateComposition() {
        synchronized (this) {
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        onMain(this::recompose);
    }

    /** Runs r on the main looper (the handler is made per call: the looper may be replaced between Robolectric tests). */
    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** On the main looper; its delays and timeouts are the looper's too (kotlinx-coroutines-android's Handler dispatcher). */
    public CoroutineScope scope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null)
                    .plus(HandlerDispatcherKt.from(new Handler(Looper.getMainLooper()))));
        }
        return scope;
    }

    public void recompose() {
        synchronized (this) {
            scheduled = false;
        }
        if (content == null || composing || !HOSTS.contains(this)) {
            return;
        }
        composing = true;
        try {
            ComposeContext composer = new ComposeContext(this, slots);
            content.invoke(composer, 1);
            composer.forgetUnvisited();
            // Views are torn down and rebuilt on every pass, so Android view state such as focus
            // or an EditText's cursor does not survive; Compose keeps its nodes and does not make
            // one view per node.
            removeAllViews();
            for (UiNode child : composer.root.children) {
                addView(build(child, null));
            }
        } finally {
            composing = false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null && !HOSTS.contains(this)) {
            HOSTS.add(this);
            recompose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        HOSTS.remove(this);
        for (Object value : new ArrayList<>(slots.values())) {
            if (value instanceof ComposeContext.Disposable) {
                ((ComposeContext.Disposable) value).dispose();
            }
        }
        slots.clear();
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }

    private View build(UiNode node, ClickElement inherited) {
        ClickElement own = findClick(node.modifier);
        final ClickElement click = own != null ? own : inherited;
        Context context = getContext();
        View view;
        switch (node.kind) {
            case UiNode.TEXT: {
                TextView text = new TextView(context);
                text.setText(node.text);
                view = text;
                break;
            }
            case UiNode.IMAGE: {
                // An image is only a gray 24 by 24 pixel box carrying the description, and no
                // bitmap is drawn.
                view = new View(context);
                view.setBackgroundColor(Color.GRAY);
                view.setContentDescription(node.text);
                view.setLayoutParams(new ViewGroup.LayoutParams(24, 24));
                break;
            }
            case UiNode.FIELD: {
                EditText field = new EditText(context);
                field.setText(node.text);
                final Function1 onChange = node.onValueChange;
                field.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int a, int b, int c) {
                    }

                    public void onTextChanged(CharSequence s, int a, int b, int c) {
                    }

                    public void afterTextChanged(Editable s) {
                        if (onChange != null && !s.toString().equals(node.text)) {
                            onChange.invoke(s.toString());
                        }
                    }
                });
                view = field;
                break;
            }
            case UiNode.SPACER:
                view = new View(context);
                break;
            default: {
                ViewGroup group;
                // Policies other than row and column fall back to a FrameLayout, and modifiers
                // other than clicks, such as size or padding, are not applied.
                if (node.policy instanceof RowPolicy || node.policy instanceof r80) {
                    LinearLayout linear = new LinearLayout(context);
                    linear.setOrientation(node.policy instanceof RowPolicy ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                    group = linear;
                } else {
                    group = new FrameLayout(context);
                }
                for (UiNode child : node.children) {
                    group.addView(build(child, click));
                }
                view = group;
            }
        }
        // A press on a plain child reaches the nearest clickable node, as a touch inside it would.
        if (click != null && click.enabled && click.onClick != null) {
            view.setOnClickListener(v -> click.onClick.invoke());
        }
        return view;
    }

    private static ClickElement findClick(jn2 modifier) {
        if (modifier instanceof ClickElement) {
            return (ClickElement) modifier;
        }
        if (modifier instanceof CombinedModifier) {
            ClickElement outer = findClick(((CombinedModifier) modifier).outer);
            return outer != null ? outer : findClick(((CombinedModifier) modifier).inner);
        }
        return null;
    }
}
