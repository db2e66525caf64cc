// Stand-in for the material Star icon.
package unnamed;

public final class StarIcon {
    public static IconVector b() {
        return IconVector.named("Star");
    }
}
