// Stand-in for androidx.navigation.NavArgument.
package unnamed;

/**
 * Carries no default value, unlike NavArgument.
 */
public final class RouteArgument {
    public final ArgumentType type;
    public final boolean nullable;
    public final boolean optional;

    public RouteArgument(ArgumentType type, boolean nullable, boolean optional) {
        if (type == null) {
            throw new NullPointerException("type");
        }
        this.type = type;
        this.nullable = nullable;
        this.optional = optional;
    }
}
