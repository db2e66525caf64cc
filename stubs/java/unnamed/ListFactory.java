// Stand-in for kotlin.collections.CollectionsKt.listOfNotNull (renamed; returns an ArrayList).
package unnamed;

import java.util.ArrayList;

public final class ListFactory {
    public static ArrayList listOfNotNull(Object[] elements) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            if (element != null) list.add(element);
        }
        return list;
    }
}
