// Stand-in for kotlin's comparator `then`: first, then second on ties.
package unnamed;

import java.util.Comparator;

public final class m90 implements Comparator<Object> {
    private final Comparator first;
    private final Comparator second;

    public m90(Comparator first, Comparator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int compare(Object a, Object b) {
        int result = first.compare(a, b);
        return result != 0 ? result : second.compare(a, b);
    }
}
