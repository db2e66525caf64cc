// Stand-in for kotlin's ArraysKt.filterNotNull.
package unnamed;

import java.util.ArrayList;

public final class sj {
    public static ArrayList M(Object[] items) {
        ArrayList result = new ArrayList();
        for (Object item : items) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }
}
