// Stand-in for the lambda group building androidx.activity's OnBackPressedDispatcher core lazily (tag 21).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredInit implements Function0<Object> {
    private final int tag;
    private final Object owner;

    public DeferredInit(int tag, Object owner) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (tag != 21) throw new IllegalStateException("DeferredInit tag " + tag);
        return new CallbackDispatcher(((BackPressDispatcher) owner).onBackPressed);
    }
}
