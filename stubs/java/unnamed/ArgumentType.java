// Stand-in for androidx.navigation.NavType: parses a route argument's text.
package unnamed;

public class ArgumentType {
    public ArgumentType(String name) {
    }

    /** String type: the URL-decoded text as is. */
    public Object parse(String value) {
        return value;
    }
}
