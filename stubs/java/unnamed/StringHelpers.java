// Stand-in for a Kotlin number parse (toLongOrNull, else toDoubleOrNull), renamed.
package unnamed;

import kotlin.text.StringsKt;

public final class StringHelpers {
    public static Number parseNumber(String s) {
        Long whole = StringsKt.toLongOrNull(s);
        return whole != null ? whole : StringsKt.toDoubleOrNull(s);
    }
}
