// Stand-in for the material Star icon.
package unnamed;

public final class v64 {
    public static du1 b() {
        return du1.named("Star");
    }
}
