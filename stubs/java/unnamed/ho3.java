// Stand-in for Compose's RowScopeInstance: the scope object of row content, and Modifier.weight.
package unnamed;

public final class ho3 {
    public static final ho3 a = new ho3();

    public static jn2 a(float weight) {
        return new c52(weight, true);
    }
}
