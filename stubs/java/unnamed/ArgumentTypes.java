// Stand-in for androidx.navigation.NavType's companion constants.
package unnamed;

public final class ArgumentTypes {
    public static final ArgumentType STRING = new ArgumentType("string");
}
