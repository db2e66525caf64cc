// Stand-in for Compose's focusGroup modifier.
package unnamed;

public final class FocusGroup {
    public static jn2 y(jn2 modifier) {
        return modifier;
    }
}
