// Stand-in for the type of Compose's Composer.Empty, merged by R8 with the Brush gradient factories.
package unnamed;

import java.util.List;

public interface kr4 {
    static Object u(List colors) {
        return new LinearGradientBrush(colors, null, 0L, 0x7F8000007F800000L);
    }

    static Object w(List colors, float startY, int mask) {
        return new LinearGradientBrush(colors, null, 0L, 0x7F8000007F800000L);
    }
}
