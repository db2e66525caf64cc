// Stand-in for the material Star icon.
package unnamed;

public final class v64 {
    public static IconVector b() {
        return IconVector.named("Star");
    }
}
