// Stand-in for androidx.navigation.NavBackStackEntry: a destination with its parsed arguments.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class BackStackEntry {
    public final RouteGraphBuilder.Destination destination;
    public final String route;
    public final Map<String, Object> arguments;

    public BackStackEntry(RouteGraphBuilder.Destination destination, String route, Map<String, Object> arguments) {
        this.destination = destination;
        this.route = route;
        this.arguments = Collections.unmodifiableMap(arguments);
    }

    public String getString(String name) {
        Object value = arguments.get(name);
        // Any value type becomes text here, while Android's Bundle.getString gives null for a
        // non-String value.
        return value == null ? null : value.toString();
    }

    @Override
    public String toString() {
        return "BackStackEntry(" + route + ")";
    }
}
