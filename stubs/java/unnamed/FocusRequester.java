// Stand-in for Compose's FocusRequester (focus is not moved here).
package unnamed;

public final class FocusRequester {
    public void requestFocus() {
    }
}
