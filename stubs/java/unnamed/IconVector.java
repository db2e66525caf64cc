// Stand-in for Compose's ImageVector: here just a named icon.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class IconVector {
    private static final ConcurrentHashMap<String, IconVector> ICONS = new ConcurrentHashMap<>();

    public final String name;

    public IconVector(String name) {
        this.name = name;
    }

    /** The material icon of this name (one instance per name). */
    public static IconVector named(String name) {
        return ICONS.computeIfAbsent(name, IconVector::new);
    }
}
