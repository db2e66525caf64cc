// Stand-in for Compose foundation's API 31 helper: asks the selection request to include a classification.
package unnamed;

import android.view.textclassifier.TextSelection;

public final class Api31Helper {
    public static void configure(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }
}
