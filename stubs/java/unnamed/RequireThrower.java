// Stand-in for kotlin's require failure: throws IllegalArgumentException.
package unnamed;

public final class RequireThrower {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
