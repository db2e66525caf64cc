// Stand-in for Compose's compiled pointer-tracking suspend lambda (a SuspendBlock): marks the gesture state as tracked in its mode.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PointerTrackingBlock extends SuspendBlock implements Function2<Object, Object, Object> {
    public final PointerScope scope;
    public final GestureState state;
    public final int mode;

    public PointerTrackingBlock(PointerScope scope, GestureState state, Continuation completion, int mode) {
        super(2, completion);
        this.scope = scope;
        this.state = state;
        this.mode = mode;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PointerTrackingBlock(scope, state, completion, mode);
    }

    @Override
    public Object invokeSuspend(Object result) {
        SharedFunctions.throwOnFailure(result);
        state.mode = mode;
        return Unit.INSTANCE;
    }
}
