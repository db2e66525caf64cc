// Stand-in for Compose foundation's smart-select result: the text, the packed range and its classification.
package unnamed;

import android.view.textclassifier.TextClassification;

public final class Selection {
    public final CharSequence text;
    public final long range;
    public final TextClassification classification;

    public Selection(CharSequence text, long range, TextClassification classification) {
        this.text = text;
        this.range = range;
        this.classification = classification;
    }
}
