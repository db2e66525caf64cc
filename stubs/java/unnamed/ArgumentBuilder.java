// Stand-in for androidx.navigation.NavArgumentBuilder: mutable type/nullable/optional (optional = a null default is present).
package unnamed;

public final class ArgumentBuilder {
    public ArgumentType type;
    public boolean nullable;
    public boolean optional;
}
