// Stand-in for Compose's ImageVector.Builder: the built icon keeps its name.
package unnamed;

import java.util.List;

public final class cu1 {
    public final String name;

    public cu1(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tint,
            int blendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    public static void a(cu1 builder, List pathNodes, r44 fill) {
    }

    public IconVector b() {
        return new IconVector(name);
    }
}
