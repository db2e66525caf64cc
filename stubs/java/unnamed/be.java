// Stand-in for Compose's node property setter (ComposeUiNode.Set*): applies a value to the node being emitted.
package unnamed;

public final class be {
    public static final int MODIFIER = 0, LOCALS = 1, POLICY = 2, KEY_HASH = 3;
    public final int tag;

    public be(int tag) {
        this.tag = tag;
    }

    public void a(UiNode node, Object value) {
        if (tag == MODIFIER) {
            node.modifier = value == null ? EmptyModifier.INSTANCE : (jn2) value;
        } else if (tag == POLICY) {
            node.policy = value;
        }
    }
}
