// Stand-in for androidx.navigation.Navigator with its NavigatorState: the back stack as a StateFlow and the entries in transition.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class NavigatorBase {
    private final State state = new State();

    /**
     * Here the state exists from construction on, while androidx's Navigator.state throws
     * IllegalStateException until the navigator is attached.
     */
    public State getState() {
        return state;
    }

    public static final class State {
        public final Stack backStack = new Stack();
        public final Set<BackStackEntry> transitionsInProgress = Collections.synchronizedSet(new LinkedHashSet<>());

        public void markTransitionComplete(BackStackEntry entry) {
            transitionsInProgress.remove(entry);
        }
    }

    public static final class Stack {
        public final MutableStateFlow<List<BackStackEntry>> flow = StateFlowKt.MutableStateFlow(Collections.emptyList());
    }
}
