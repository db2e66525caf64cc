// Stand-in for kotlin.text.StringsKt.trimIndent (renamed).
package unnamed;

import kotlin.text.StringsKt;

public final class Text {
    public static String trimIndent(String s) {
        return StringsKt.trimIndent(s);
    }
}
