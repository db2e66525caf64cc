/*
 * When the subscription succeeds, logs one debug line and returns Unit; the result is not
 * inspected.
 */
package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lambda group; tag 19 = the success action of the topic subscription.
 */
public final class SuccessAction implements Function1<Object, Object> {
    private final int tag;

    public SuccessAction(int tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object result) {
        // The tag is checked at each call, not at construction, so a wrong tag fails only when
        // invoked.
        if (tag != 19) throw new IllegalStateException("SuccessAction tag " + tag);
        Log.d("NebulaMessaging", "Subscribed to announcements");
        return Unit.INSTANCE;
    }
}
