// Stand-in for Compose's LazyListScope / LazyGridScope: collects items, then every item is composed.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.List;

public final class LazyItems {
    private final List<Object[]> items = new ArrayList<>();

    /** Adds one item; key may be null (then its position is its key). */
    public void item(Object key, Function2 content) {
        items.add(new Object[] {key, content});
    }

    public static void compose(ComposeContext composer, Object policy, jn2 modifier, Function1 content) {
        LazyItems scope = new LazyItems();
        content.invoke(scope);
        composer.layout(policy, modifier, () -> {
            for (int i = 0; i < scope.items.size(); i++) {
                Object key = scope.items.get(i)[0];
                composer.U(-1, 0, key != null ? key : i, null);
                ((Function2) scope.items.get(i)[1]).invoke(composer, 0);
                composer.p(false);
            }
        });
    }
}
