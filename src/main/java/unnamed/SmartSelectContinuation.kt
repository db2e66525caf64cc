/*
 * Asks the platform TextClassifier for a suggested selection around an offset's start and end,
 * packs the suggested bounds into a range, and returns that range as an Offset.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import java.util.Objects

private suspend fun smartSelect(classifier: TextClassifier, text: CharSequence, offset: Long, config: Config): Offset {
    TextClassifierHelper.prepare()
    val startIndex = Offset.start(offset)
    val endIndex = Offset.end(offset)
    val builder = TextClassifierHelper.requestBuilder(text, startIndex, endIndex)
    builder.setDefaultLocales(config.locales())
    if (Build.VERSION.SDK_INT >= 31) {
        Api31Helper.configure(builder)
    }
    val request = builder.build()
    val suggestion = classifier.suggestSelection(request)
    val range = TextRange.pack(suggestion.selectionStartIndex, suggestion.selectionEndIndex)
    // Before API 31, or when the suggestion carries no classification, Config.classify runs
    // separately; otherwise the included classification is published as a Selection while holding
    // config's mutex.
    if (Build.VERSION.SDK_INT < 31 || suggestion.textClassification == null) {
        Config.classify(config, text, range, classifier)
        return Offset(range)
    }
    val mutex = config.mutex
    mutex.lock()
    try {
        val textClassification = Objects.requireNonNull(suggestion.textClassification)
        val textClassifier = Selection(text, range, textClassification)
        config.result.setValue(textClassifier)
    } finally {
        mutex.unlock(null)
    }
    return Offset(range)
}
