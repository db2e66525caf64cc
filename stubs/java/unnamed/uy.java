// Stand-in for Compose's BoxScopeInstance: the scope object of box content, and Modifier.align.
package unnamed;

public final class uy {
    public static final uy a = new uy();

    public jn2 a(jn2 modifier, fw alignment) {
        return modifier;
    }
}
