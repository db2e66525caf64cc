// Stand-in for Compose's RowScopeInstance: the scope object of row content, and Modifier.weight.
package unnamed;

public final class RowScopeImpl {
    public static final RowScopeImpl a = new RowScopeImpl();

    public static jn2 a(float weight) {
        return new LayoutWeightElement(weight, true);
    }
}
