// Stand-in for kotlin.text.StringsKt.isBlank (renamed): delegates to kotlin-stdlib.
package unnamed;

import kotlin.text.StringsKt;

public final class PathStrings {
    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }
}
