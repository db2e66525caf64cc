// Stand-in for an outlined Kotlin string concatenation (prefix + int).
package unnamed;

public final class StringFormat {
    public static String id(int value, String prefix) {
        return prefix + value;
    }
}
