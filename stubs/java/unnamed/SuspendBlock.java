// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (renamed): joined to the real class; create(Resumable, Object) has the renamed argument order.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements Resumable {
    public SuspendBlock(int arity, Resumable completion) {
        super(arity, completion);
    }

    public abstract Resumable create(Resumable completion, Object value);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(adapt(completion), value);
    }

    /** Function2 entry for blocks that do not define their own: accepts real continuations too. */
    public Object invoke(Object receiver, Object continuation) {
        return ((SuspendBlock) create(adapt((Continuation<?>) continuation), receiver)).invokeSuspend(Unit.INSTANCE);
    }

    /** Wraps a foreign continuation so it can be handed on as a Resumable. */
    @SuppressWarnings("unchecked")
    public static Resumable adapt(Continuation<?> c) {
        if (c == null || c instanceof Resumable) {
            return (Resumable) c;
        }
        final Continuation<Object> target = (Continuation<Object>) c;
        return new Resumable() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
