/*
 * Title-cases the first character of a word and keeps the rest as it is; only kind 0 can be built.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** ReleaseParser's per-word transform for all-lowercase titles (kind 0): capitalises the word. */
public final class TokenTransform implements Function1<String, CharSequence> {
    private final int kind;

    public TokenTransform(int kind) {
        if (kind != 0) throw new IllegalArgumentException("TokenTransform kind " + kind);
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(String word) {
        // An empty word is returned unchanged, since charAt(0) would throw on it.
        if (word.isEmpty()) return word;
        // Example: "show" becomes "Show", and "mIX" becomes "MIX", since later letters are not
        // touched.
        return Character.toTitleCase(word.charAt(0)) + word.substring(1);
    }
}
