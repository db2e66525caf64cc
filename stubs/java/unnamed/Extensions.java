// Stand-in for kotlin/navigation-compose extension functions (renamed): launch$default (via CoroutineLauncher) and NavGraphBuilder.composable$default.
package unnamed;

import java.util.Collections;
import java.util.List;

public class Extensions extends CoroutineLauncher {
    /** Default bits: 1 = route, 2 = arguments (then the list is empty), 4..128 = deep links, transitions; 256 = content. */
    @SuppressWarnings("unchecked")
    public static void addDestination(RouteGraphBuilder graph, String route, List arguments, ComposableBlock content, int mask) {
        graph.addDestination(route, (mask & 2) != 0 || arguments == null ? Collections.emptyList() : arguments, content);
    }
}
