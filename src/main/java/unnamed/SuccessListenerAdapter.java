package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Lambda group; tag 24 = the success listener that hands the result to a Kotlin function.
 */
public final class SuccessListenerAdapter implements TaskImpl.SuccessListener {
    private final int tag;
    private final Object function;

    public SuccessListenerAdapter(int tag, Object function) {
        this.tag = tag;
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        if (tag != 24) throw new IllegalStateException("SuccessListenerAdapter tag " + tag);
        ((Function1<Object, Object>) function).invoke(result);
    }
}
