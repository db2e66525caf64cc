// Stand-in for protobuf-lite's MapFieldLite (renamed): a map field; EMPTY is the shared immutable empty map.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapField extends LinkedHashMap<Object, Object> {
    public static final MapField EMPTY = new MapField();

    @Override
    public Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putAll(Map<?, ?> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }
}
