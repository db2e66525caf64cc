// Stand-in for protobuf-lite's MapFieldLite (renamed): a map field; EMPTY is the shared immutable empty map.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapField extends LinkedHashMap<Object, Object> {
    public static final MapField EMPTY = new MapField(false);

    private final boolean mutable;

    public MapField() {
        this(true);
    }

    private MapField(boolean mutable) {
        this.mutable = mutable;
    }

    private void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object put(Object key, Object value) {
        ensureMutable();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<?, ?> map) {
        ensureMutable();
        super.putAll(map);
    }

    @Override
    public Object remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }
}
