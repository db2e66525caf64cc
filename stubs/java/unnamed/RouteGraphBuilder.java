// Stand-in for androidx.navigation.NavGraphBuilder: route pattern -> arguments and content, in insertion order.
package unnamed;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RouteGraphBuilder {
    /** Like NavGraph.addDestination, a second destination with the same route replaces the first. */
    public final Map<String, Destination> destinations = new LinkedHashMap<>();

    public void addDestination(String route, List<NamedArgument> arguments, ComposableBlock content) {
        destinations.put(route, new Destination(route, arguments, content));
    }

    /** The first destination whose pattern matches the route, with its arguments; null if none. */
    public BackStackEntry match(String route) {
        // Takes the first destination that matches, in insertion order; the real NavGraph weighs
        // every match and keeps the best one.
        for (Destination destination : destinations.values()) {
            Map<String, Object> args = destination.match(route);
            if (args != null) {
                return new BackStackEntry(destination, route, args);
            }
        }
        return null;
    }

    /**
     * "a/{x}?q={y}": {x} in the path is a required, non-null String matching one segment; query
     * arguments follow their declared RouteArgument (absent optional ones are null). Values are
     * URL-decoded; unknown query parameters are ignored.
     */
    public static final class Destination {
        public final ComposableBlock content;
        public final Map<String, RouteArgument> arguments = new HashMap<>();
        private final String[] segments;
        private final Map<String, String> queryToArgument = new LinkedHashMap<>();

        Destination(String route, List<NamedArgument> declared, ComposableBlock content) {
            this.content = content;
            if (declared != null) {
                for (NamedArgument named : declared) {
                    arguments.put(named.name, named.argument);
                }
            }
            int q = route.indexOf('?');
            segments = (q < 0 ? route : route.substring(0, q)).split("/", -1);
            if (q >= 0) {
                for (String pair : route.substring(q + 1).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0 && pair.startsWith("{", eq + 1) && pair.endsWith("}")) {
                        queryToArgument.put(pair.substring(0, eq), pair.substring(eq + 2, pair.length() - 1));
                    }
                }
            }
        }

        Map<String, Object> match(String target) {
            int q = target.indexOf('?');
            String[] parts = (q < 0 ? target : target.substring(0, q)).split("/", -1);
            if (parts.length != segments.length) {
                return null;
            }
            Map<String, Object> values = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String segment = segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    if (parts[i].isEmpty()) {
                        return null;
                    }
                    String name = segment.substring(1, segment.length() - 1);
                    RouteArgument arg = arguments.get(name);
                    String text = decode(parts[i]);
                    values.put(name, arg == null ? text : arg.type.parse(text));
                } else if (!segment.equals(parts[i])) {
                    return null;
                }
            }
            Map<String, String> query = new HashMap<>();
            if (q >= 0) {
                for (String pair : target.substring(q + 1).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(decode(pair.substring(0, eq)), pair.substring(eq + 1));
                    }
                }
            }
            for (Map.Entry<String, String> e : queryToArgument.entrySet()) {
                String name = e.getValue();
                String raw = query.get(e.getKey());
                RouteArgument arg = arguments.get(name);
                if (raw == null) {
                    if (arg != null && !arg.optional && !arg.nullable) {
                        return null;
                    }
                    // An absent query argument is always null here, while the real NavGraph fills
                    // in the argument's default value when one is declared.
                    values.put(name, null);
                } else {
                    String text = decode(raw);
                    values.put(name, arg == null ? text : arg.type.parse(text));
                }
            }
            return values;
        }

        private static String decode(String text) {
            return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
        }
    }
}
