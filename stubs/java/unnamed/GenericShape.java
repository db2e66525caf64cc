// Stand-in for Compose's GenericShape (a shape drawn by a path builder).
package unnamed;

public final class GenericShape {
    public GenericShape(Object builder) {
    }
}
