// Stand-in for Compose's materializeModifier: nothing composed inside modifiers here, so the modifier itself.
package unnamed;

public final class zh5 {
    public static jn2 R(ComposeContext composer, jn2 modifier) {
        return modifier;
    }
}
