// Stand-in for Compose's Modifier companion (the empty modifier).
package unnamed;

public final class EmptyModifier implements jn2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public jn2 c(jn2 other) {
        return other == null ? this : other;
    }
}
