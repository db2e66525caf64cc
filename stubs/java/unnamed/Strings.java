// Stand-in for an R8-outlined string concatenation (number then suffix; same as ib3.g).
package unnamed;

public final class Strings {
    public static String withSuffix(int n, String suffix) {
        return ib3.g(n, suffix);
    }
}
