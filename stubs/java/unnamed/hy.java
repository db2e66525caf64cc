// Stand-in for Compose's Box: Box(modifier) without content, and the box measure policy.
package unnamed;

public final class hy {
    public static void a(jn2 modifier, ComposeContext composer, int changed) {
        composer.layout(new sh2(), modifier, null);
    }

    public static sh2 d(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new sh2();
    }
}
