// Stand-in for Compose foundation's TextClassifier helpers (request building for smart selection).
package unnamed;

import android.view.textclassifier.TextSelection;

public final class TextClassifierHelper {
    /** Nothing to set up before a request in this stand-in. */
    public static void prepare() {
    }

    public static TextSelection.Request.Builder requestBuilder(CharSequence text, int start, int end) {
        return new TextSelection.Request.Builder(text, start, end);
    }
}
