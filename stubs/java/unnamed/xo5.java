// Stand-in for R8-merged Compose modifiers (clip, clipToBounds, focusRequester) and the list-view icon.
package unnamed;

public final class xo5 {
    public static jn2 O(jn2 modifier, Object shape) {
        return modifier;
    }

    public static jn2 P(jn2 modifier) {
        return modifier;
    }

    public static jn2 X(jn2 modifier, FocusRequester focusRequester) {
        return modifier;
    }

    public static IconVector Z() {
        return IconVector.named("ViewList");
    }
}
