// Stand-in for an R8-merged media3 Consumer lambda: kind 26 is list::add.
package unnamed;

import java.util.List;
import java.util.function.Consumer;

public final class IndexedConsumer implements Consumer<Object> {
    public final List target;

    public IndexedConsumer(int kind, List target) {
        if (kind != 26) {
            throw new IllegalArgumentException("unknown kind " + kind);
        }
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        target.add(value);
    }
}
