// Stand-in for Compose's materializeModifier (readable name), merged with the "downloading" icon getter.
package unnamed;

public final class ComposeFunctions {
    public static UiModifier materializeModifier(ComposeContext composer, UiModifier modifier) {
        return modifier;
    }

    public static IconVector progressIcon() {
        return IconVector.named("Downloading");
    }
}
