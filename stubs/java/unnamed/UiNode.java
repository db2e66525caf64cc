// Stand-in for Compose's LayoutNode: one emitted node (layout, text, image, field ...) that the host turns into a view.
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

public final class UiNode {
    public static final int LAYOUT = 0, TEXT = 1, IMAGE = 2, FIELD = 3, SPACER = 4;
    public int kind = LAYOUT;
    public Object policy;
    public jn2 modifier = EmptyModifier.INSTANCE;
    public String text;
    public Function1 onValueChange;
    public final List<UiNode> children = new ArrayList<>();
}
