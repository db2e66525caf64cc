// Stand-in for Compose's clickable modifier element: the host sets an OnClickListener calling onClick.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickElement implements jn2 {
    public final boolean enabled;
    public final Function0 onClick;

    public ClickElement(boolean enabled, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
