// Stand-in for a Compose snapshot state read by snapshotFlow: a value whose changes can be observed.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ValueHolder {
    public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);

    public final void update(Object value) {
        state.setValue(value);
    }

    public final Object getValue() {
        return state.getValue();
    }
}
