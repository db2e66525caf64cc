// Stand-in for Compose's ImageVector (readable name; du1 is the obfuscated one): here just a named icon.
package unnamed;

public class IconVector {
    public final String name;

    public IconVector(String name) {
        this.name = name;
    }
}
