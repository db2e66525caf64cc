// Stand-in for Compose's ComposeUiNode companion constants (readable name; ld0 is the obfuscated one).
package unnamed;

public class NodeSetters {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();
    public static final be SET_MODIFIER = new be(be.MODIFIER);
    public static final be SET_LOCALS = new be(be.LOCALS);
    public static final be SET_MEASURE_POLICY = new be(be.POLICY);
    public static final be SET_KEY_HASH = new be(be.KEY_HASH);
    public static final ApplyNodeUpdates APPLY_PENDING = new ApplyNodeUpdates();
}
