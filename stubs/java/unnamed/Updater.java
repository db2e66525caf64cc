// Stand-in for Compose's Updater (readable name): sets properties on the node being emitted.
package unnamed;

public class Updater {
    public static void set(ComposeContext composer, be setter, Object value) {
        setter.a(composer.currentNode(), value);
    }

    public static void setKeyHash(ComposeContext composer, int keyHash, be setter) {
        setter.a(composer.currentNode(), keyHash);
    }

    public static void update(ComposeContext composer, ApplyNodeUpdates action) {
    }
}
