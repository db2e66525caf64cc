// Stand-in for kotlin stdlib helpers (renamed: BuildersKt.launch$default via CoroutineLauncher, RangesKt.coerceIn).
package unnamed;

import kotlin.ranges.RangesKt;

public class KtUtils extends CoroutineLauncher {
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
