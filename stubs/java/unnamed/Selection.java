// Stand-in for Compose foundation's smart-select result (text, packed range, classification are taken, not kept).
package unnamed;

import android.view.textclassifier.TextClassification;

public final class Selection {
    public Selection(CharSequence text, long range, TextClassification classification) {
    }
}
