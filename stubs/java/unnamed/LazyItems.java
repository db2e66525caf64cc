// Stand-in for Compose's LazyListScope / LazyGridScope: collects items, then every item is composed.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyItems {
    private final List<Object[]> items = new ArrayList<>();

    /** Adds one item; key may be null (then its position is its key). */
    public void item(Object key, jj1 content) {
        items.add(new Object[] {key, content});
    }

    public static void compose(ComposeContext composer, Object policy, jn2 modifier, vi1 content) {
        LazyItems scope = new LazyItems();
        content.a(scope);
        composer.layout(policy, modifier, () -> {
            for (int i = 0; i < scope.items.size(); i++) {
                Object key = scope.items.get(i)[0];
                composer.U(-1, 0, key != null ? key : i, null);
                ((jj1) scope.items.get(i)[1]).h(composer, 0);
                composer.p(false);
            }
        });
    }
}
