// Stand-in for Compose's Composer: slot store keyed by group path, node tree.
package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ComposeContext {
    /** One open group: its path and the next slot / child numbers inside it. */
    private static final class Group {
        final String path;
        final boolean node;
        int slot;
        final Map<String, Integer> children = new HashMap<>();

        Group(String path, boolean node) {
            this.path = path;
            this.node = node;
        }
    }

    /** A remembered value that must be told when it leaves the composition. */
    public interface Disposable {
        void dispose();
    }

    public final ComposeHostView host;
    public final Map<String, Object> slots;
    public final Set<String> visited = new HashSet<>();
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<UiNode> nodes = new ArrayDeque<>();
    private final ArrayList<Object[]> locals = new ArrayList<>();
    private String lastSlot;
    public final UiNode root = new UiNode();
    public boolean S = true;
    public boolean inserting = true;
    public long T;
    public long compoundKeyHash;

    public ComposeContext(ComposeHostView host, Map<String, Object> slots) {
        this.host = host;
        this.slots = slots;
        groups.push(new Group("", false));
        nodes.push(root);
    }

    public Context context() {
        return host.getContext();
    }

    // ---- groups
    private void startGroup(String part, boolean node) {
        Group parent = groups.peek();
        int n = parent.children.merge(part, 1, Integer::sum) - 1;
        // Slots are keyed by this path plus a count per parent, so a key repeated under one parent
        // gets :0, :1 and so on; Compose addresses slots by their position in its slot table
        // instead.
        String path = parent.path + "/" + part + ":" + n;
        groups.push(new Group(path, node));
        // Both fields take the path's hash, whereas Compose's compoundKeyHash is folded from the
        // group keys.
        T = compoundKeyHash = path.hashCode();
    }

    private void endGroup() {
        if (groups.size() > 1) {
            Group g = groups.pop();
            if (g.node && nodes.size() > 1) {
                nodes.pop();
            }
        }
    }

    public void Z(int key) {
        startGroup(Integer.toString(key), false);
    }

    public void Y(int key) {
        startGroup(Integer.toString(key), false);
    }

    public void startReplaceGroup(int key) {
        Y(key);
    }

    public void U(int key, int kind, Object dataKey, Object aux) {
        startGroup(key + "@" + dataKey, false);
    }

    public void p(boolean isNode) {
        endGroup();
    }

    public void end(boolean isNode) {
        p(isNode);
    }

    public void r() {
        p(true);
    }

    public void s() {
        p(false);
    }

    public jh3 t() {
        endGroup();
        return new jh3();
    }

    /**
     * Always true, so every composable body runs on each pass; Compose's shouldExecute can return
     * false and let an unchanged call skip.
     */
    public boolean Q(int force, boolean changed) {
        return true;
    }

    public boolean shouldExecute(int force, boolean changed) {
        return Q(force, changed);
    }

    public void T() {
    }

    /**
     * Does nothing here, whereas Compose's skipToGroupEnd moves past the rest of the group's slots
     * and nodes.
     */
    public void skipToGroupEnd() {
        T();
    }

    public void V() {
    }

    public boolean A() {
        return false;
    }

    public void q() {
    }

    // ---- slots
    private String nextSlot() {
        Group g = groups.peek();
        lastSlot = g.path + "#" + g.slot++;
        visited.add(lastSlot);
        return lastSlot;
    }

    public Object N() {
        String key = nextSlot();
        return slots.containsKey(key) ? slots.get(key) : pd0.a;
    }

    /** The readable-name callers compare with Sentinels.EMPTY. */
    public Object rememberedValue() {
        Object v = N();
        return v == pd0.a ? Sentinels.EMPTY : v;
    }

    public void i0(Object value) {
        Object old = slots.put(lastSlot, value);
        if (old != value && old instanceof Disposable) {
            ((Disposable) old).dispose();
        }
    }

    public void updateRememberedValue(Object value) {
        i0(value);
    }

    public Object F() {
        return N();
    }

    public void j0(Object value) {
        i0(value);
    }

    private boolean changedSlot(Object value, boolean identity) {
        Object old = N();
        i0(value);
        return old == pd0.a || (identity ? old != value : !Objects.equals(old, value));
    }

    public boolean c(float v) {
        return changedSlot(v, false);
    }

    public boolean d(int v) {
        return changedSlot(v, false);
    }

    public boolean e(long v) {
        return changedSlot(v, false);
    }

    public boolean f(Object v) {
        return changedSlot(v, false);
    }

    public boolean changed(Object v) {
        return f(v);
    }

    public boolean g(boolean v) {
        return changedSlot(v, false);
    }

    public boolean changedBoolean(boolean v) {
        return g(v);
    }

    public boolean h(Object v) {
        return changedSlot(v, true);
    }

    public boolean changedInstance(Object v) {
        return h(v);
    }

    /** Drops the slots this pass did not visit, telling disposables they left the composition. */
    public void forgetUnvisited() {
        for (String key : new ArrayList<>(slots.keySet())) {
            if (!visited.contains(key)) {
                Object old = slots.remove(key);
                if (old instanceof Disposable) {
                    ((Disposable) old).dispose();
                }
            }
        }
    }

    // ---- composition locals
    public Object j(Object local) {
        for (int i = locals.size() - 1; i >= 0; i--) {
            if (locals.get(i)[0] == local) {
                return locals.get(i)[1];
            }
        }
        if (local == CompositionLocals.h) {
            return new DensityValue(context().getResources().getDisplayMetrics().density);
        }
        return local instanceof LocalKey ? ((LocalKey) local).defaultValue : null;
    }

    /** CompositionLocalProvider: composes content with local -> value. */
    public void provide(Object local, Object value, Function2 content) {
        locals.add(new Object[] {local, value});
        try {
            content.invoke(this, 0);
        } finally {
            locals.remove(locals.size() - 1);
        }
    }

    public s43 l() {
        return s43.a;
    }

    public LocalValues currentLocals() {
        return l();
    }

    // ---- nodes
    public void b0() {
        startGroup("node", true);
    }

    public void startReusableNode() {
        b0();
    }

    /**
     * factory is ignored and every node is a plain UiNode; Compose builds the node with the
     * factory.
     */
    public void createNode(NodeConstructor factory) {
        UiNode node = new UiNode();
        nodes.peek().children.add(node);
        nodes.push(node);
    }

    public void k(NodeConstructor factory) {
        createNode(factory);
    }

    public void l0() {
        createNode(null);
    }

    /**
     * Creates a fresh node here, whereas Compose's useNode takes the existing node at the current
     * position.
     */
    public void useNode() {
        l0();
    }

    public UiNode currentNode() {
        return nodes.peek();
    }

    /** Adds a leaf node (text, image, field ...) to the current node. */
    public UiNode leaf(int kind, jn2 modifier) {
        UiNode node = new UiNode();
        node.kind = kind;
        node.modifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
        nodes.peek().children.add(node);
        return node;
    }

    /** Emits a layout node with a policy and modifier, composing its children inside. */
    public UiNode layout(Object policy, jn2 modifier, Runnable children) {
        b0();
        createNode(null);
        UiNode node = currentNode();
        node.policy = policy;
        node.modifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
        if (children != null) {
            children.run();
        }
        r();
        return node;
    }
}
