// Stand-in for Compose's pointer-input jobs (kinds 1, 2): this host delivers no pointer events, so each job ends at once.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PointerJob extends SuspendBlock implements Function2<Object, Object, Object> {
    public final PointerScope scope;
    public final GestureTarget target;
    public final int kind;

    public PointerJob(PointerScope scope, GestureTarget target, Continuation completion, int kind) {
        super(2, completion);
        if (kind != 1 && kind != 2) {
            throw new IllegalArgumentException("unknown kind " + kind);
        }
        this.scope = scope;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        return new PointerJob(scope, target, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        SharedFunctions.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
