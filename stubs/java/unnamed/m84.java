// Stand-in for kotlin's StringsKt helpers (trimEnd, substringAfterLast, isBlank, trim, contains).
package unnamed;

import kotlin.text.StringsKt;

public final class m84 {
    public static String S(String text, char c) {
        return StringsKt.trimEnd(text, new char[] {c});
    }

    public static String N(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static boolean D(String text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence R(String text) {
        return StringsKt.trim(text);
    }

    public static boolean v(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
