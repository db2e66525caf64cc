// Stand-in for Compose's path-builder helper: a new PathBuilder that starts with moveTo.
package unnamed;

public final class io1 {
    public static n33 g(float x, float y) {
        n33 builder = new n33(0);
        builder.q(x, y);
        return builder;
    }
}
