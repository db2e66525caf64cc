// Stand-in for androidx.collection's ArrayMap<String, String>.
package unnamed;

import java.util.LinkedHashMap;

public final class StringMap extends LinkedHashMap<String, String> {
    public StringMap(int capacity) {
        super(Math.max(capacity, 0));
    }
}
