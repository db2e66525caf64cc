// Stand-in for Compose's path-builder helper: a new PathBuilder that starts with moveTo.
package unnamed;

public final class PathStarter {
    public static PathBuilder g(float x, float y) {
        PathBuilder builder = new PathBuilder(0);
        builder.q(x, y);
        return builder;
    }
}
