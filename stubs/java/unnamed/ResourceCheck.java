// Stand-in for the lambda group holding androidx.activity SystemBarStyle.auto's default dark-mode check (tag 29).
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class ResourceCheck implements Function1<Object, Object> {
    private final int tag;

    public ResourceCheck(int tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object resources) {
        if (tag != 29) throw new IllegalStateException("ResourceCheck tag " + tag);
        int night = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}
