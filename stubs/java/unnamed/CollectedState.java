// Stand-in for Compose's collectAsState result: a state fed by collecting a flow in the host scope.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class CollectedState extends SnapshotState implements ComposeContext.Disposable {
    public final Flow flow;
    private final Job job;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public CollectedState(Flow flow, CoroutineScope scope) {
        // A flow that is not a StateFlow starts at null here, whereas Compose's collectAsState
        // takes the initial value from its caller.
        super(flow instanceof StateFlow ? ((StateFlow) flow).getValue() : null);
        this.flow = flow;
        Function2 action = (value, cont) -> {
            setValue(value);
            return Unit.INSTANCE;
        };
        job = FlowKt.launchIn(FlowKt.onEach(flow, action), scope);
    }

    @Override
    public void dispose() {
        job.cancel(null);
    }
}
