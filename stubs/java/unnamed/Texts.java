// Stand-in for an R8-outlined string concatenation (prefix then number).
package unnamed;

public final class Texts {
    public static String withPrefix(int n, String prefix) {
        return prefix + n;
    }
}
