// Stand-in for Compose's Modifier companion (the empty modifier); `b` is the instance.
package unnamed;

public class gn2 implements jn2 {
    public static final gn2 b = EmptyModifier.INSTANCE;

    @Override
    public jn2 c(jn2 other) {
        return other == null ? this : other;
    }
}
