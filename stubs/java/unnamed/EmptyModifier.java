// Stand-in for Compose's Modifier companion under its renamed name (same object as gn2.b).
package unnamed;

public final class EmptyModifier extends gn2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
