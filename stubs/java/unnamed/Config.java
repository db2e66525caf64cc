// Stand-in for Compose's ViewConfiguration merged (R8) with the text field's smart-select state (locales, mutex, result).
package unnamed;

import android.os.LocaleList;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class Config {
    /** Minimum touch target as a packed DpSize: width float bits high, height float bits low. */
    public final long minimumTouchTarget;
    public final LocaleList localeList;
    public final Mutex mutex = MutexKt.Mutex(false);
    /** Latest smart-select result (a Selection), or null. */
    public final MutableValue result;

    public Config(long minimumTouchTarget, LocaleList localeList, MutableValue result) {
        this.minimumTouchTarget = minimumTouchTarget;
        this.localeList = localeList;
        this.result = result;
    }

    public long minimumTouchTargetSize() {
        return minimumTouchTarget;
    }

    public LocaleList locales() {
        return localeList;
    }

    /** Classifies the selected range and publishes it as the result. */
    public static void classify(Config config, CharSequence text, long range, TextClassifier classifier) {
        TextClassification.Request request = new TextClassification.Request.Builder(text, Offset.start(range), Offset.end(range))
                .setDefaultLocales(config.locales()).build();
        config.result.setValue(new Selection(text, range, classifier.classifyText(request)));
    }
}
