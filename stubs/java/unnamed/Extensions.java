// Stand-in for navigation-compose's NavGraphBuilder.composable$default extension function (renamed).
package unnamed;

import java.util.Collections;
import java.util.List;

public class Extensions {
    /** Default bits: 1 = route, 2 = arguments (then the list is empty), 4..128 = deep links, transitions; 256 = content. */
    @SuppressWarnings("unchecked")
    public static void addDestination(RouteGraphBuilder graph, String route, List arguments, ComposableBlock content, int mask) {
        graph.addDestination(route, (mask & 2) != 0 || arguments == null ? Collections.emptyList() : arguments, content);
    }
}
