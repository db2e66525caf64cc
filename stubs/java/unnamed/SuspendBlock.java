// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (renamed): joined to the real class; create(Continuation, Object) has the renamed argument order.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return create(completion, value);
    }

    /** Function2 entry for blocks that do not define their own. */
    public Object invoke(Object receiver, Object continuation) {
        return ((SuspendBlock) create((Continuation) continuation, receiver)).invokeSuspend(Unit.INSTANCE);
    }
}
