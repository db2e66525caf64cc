// Stand-in for kotlin.text.StringsKt.toDoubleOrNull (renamed).
package unnamed;

import kotlin.text.StringsKt;

public final class DoubleParser {
    public static Double parse(String s) {
        return StringsKt.toDoubleOrNull(s);
    }
}
