// Stand-in for kotlin's built read-only list; `b` is its size.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class BuiltList extends AbstractList<Object> {
    private final List<Object> items;

    public BuiltList(List<Object> items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public int b() {
        return items.size();
    }
}
