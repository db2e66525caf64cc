// Stand-in for Compose's clickable modifier element: the host sets an OnClickListener calling onClick.
package unnamed;

public final class ClickElement implements jn2 {
    public final boolean enabled;
    public final ti1 onClick;

    public ClickElement(boolean enabled, ti1 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
