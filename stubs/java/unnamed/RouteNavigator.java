// Stand-in for androidx.navigation.NavHostController: a back stack of routes over a RouteGraphBuilder.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RouteNavigator {
    /** Filled by the graph builder lambda before the first navigate. */
    public final RouteGraphBuilder graph = new RouteGraphBuilder();
    private final List<BackStackEntry> backStack = new ArrayList<>();
    /** Written with a copy of the back stack after every change, so the host recomposes. May be null. */
    public MutableValue stackState;

    public RouteNavigator(MutableValue stackState) {
        this.stackState = stackState;
    }

    /** Pushes the destination that matches the route; throws like the real one when none does. */
    public void navigate(String route) {
        BackStackEntry entry = graph.match(route);
        if (entry == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph");
        }
        backStack.add(entry);
        publish();
    }

    /** Pops the top entry; false (and no change) when only the start destination is left. */
    public boolean popBackStack() {
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        publish();
        return true;
    }

    public BackStackEntry getCurrentEntry() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public List<BackStackEntry> getBackStack() {
        return Collections.unmodifiableList(new ArrayList<>(backStack));
    }

    private void publish() {
        if (stackState != null) {
            stackState.setValue(getBackStack());
        }
    }
}
