// Stand-in for Compose's InfiniteTransition: nothing animates, the value stays at its start.
package unnamed;

public final class z3 {
    public static Object G(String label, ComposeContext composer, int changed) {
        return label;
    }

    public static ew1 i(Object transition, float from, float to, Object spec, String label, ComposeContext composer, int changed, int defaults) {
        return new ew1(new rq2(from));
    }
}
