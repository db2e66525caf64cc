// Stand-in for Compose's ComposeUiNode companion constants under their obfuscated names (same objects as NodeSetters).
package unnamed;

public final class ld0 {
    public static final NodeConstructor b = NodeSetters.CONSTRUCTOR;
    public static final be c = NodeSetters.SET_MODIFIER;
    public static final be d = NodeSetters.SET_LOCALS;
    public static final be e = NodeSetters.SET_MEASURE_POLICY;
    public static final be f = NodeSetters.SET_KEY_HASH;
    public static final ApplyNodeUpdates g = NodeSetters.APPLY_PENDING;
}
