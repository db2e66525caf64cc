// Stand-in for kotlin.text.StringsKt replace/number parsing (renamed).
package unnamed;

import kotlin.text.StringsKt;

public final class TextUtils {
    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static Integer toIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static Long parseLong(String s) {
        return StringsKt.toLongOrNull(s);
    }
}
