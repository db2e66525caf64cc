// Stand-in for Compose's ImageVector.Builder: the built icon keeps its name.
package unnamed;

import java.util.List;

public final class ImageVectorBuilder {
    public final String name;

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tint,
            int blendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    /**
     * Paths are dropped, while in Compose they become part of the built vector.
     */
    public static void a(ImageVectorBuilder builder, List pathNodes, SolidColorBrush fill) {
    }

    public IconVector b() {
        return new IconVector(name);
    }
}
