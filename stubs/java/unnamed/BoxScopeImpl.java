// Stand-in for Compose's BoxScopeInstance: the scope object of box content, and Modifier.align.
package unnamed;

public final class BoxScopeImpl {
    public static final BoxScopeImpl a = new BoxScopeImpl();

    public jn2 a(jn2 modifier, BoxAlignment alignment) {
        return modifier;
    }
}
