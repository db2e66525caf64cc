// Stand-in for kotlin.text.StringsKt (renamed): delegates to the real functions.
package unnamed;

import kotlin.text.StringsKt;

public final class StringOps {
    public static String substringAfterLast(String s, char delimiter, String missing) {
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }

    public static String substringBeforeLast(String s, char delimiter) {
        return StringsKt.substringBeforeLast(s, delimiter, s);
    }
}
