// Stand-in for Compose's ImageVector under its obfuscated name; every icon instance is a du1.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class du1 extends IconVector {
    private static final ConcurrentHashMap<String, du1> ICONS = new ConcurrentHashMap<>();

    public du1(String name) {
        super(name);
    }

    /** The material icon of this name (one instance per name). */
    public static du1 named(String name) {
        return ICONS.computeIfAbsent(name, du1::new);
    }
}
