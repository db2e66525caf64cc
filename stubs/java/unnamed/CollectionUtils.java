// Stand-in for renamed Kotlin collection helpers (firstOrNull, add, collectionSizeOrDefault).
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionUtils {
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static void append(Object target, Object item) {
        ((Collection) target).add(item);
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
