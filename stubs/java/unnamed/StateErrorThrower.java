// Stand-in for kotlin's error(message): throws IllegalStateException.
package unnamed;

public final class StateErrorThrower {
    public static void l(String message) {
        throw new IllegalStateException(message);
    }
}
