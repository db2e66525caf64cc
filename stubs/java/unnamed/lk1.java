// Stand-in for Compose's GenericShape (a shape drawn by a path builder).
package unnamed;

public final class lk1 {
    public lk1(Object builder) {
    }
}
