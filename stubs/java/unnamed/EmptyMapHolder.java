// Stand-in for kotlin.collections.EmptyMap (renamed; the real one is package-private): the real emptyMap().
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyMapHolder {
    public static final Map INSTANCE = MapsKt.emptyMap();
}
