// Stand-in for the lambda group of coil3's ComponentRegistry.Builder.add(lazy factory, type) (tag 7): one (factory, type) pair.
package unnamed;

import kotlin.reflect.KClass;
import java.util.Collections;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class RegistryEntry implements Function0<Object> {
    private final int tag;
    private final Object lazyFactory;
    private final KClass type;

    public RegistryEntry(int tag, Object lazyFactory, KClass type) {
        this.tag = tag;
        this.lazyFactory = lazyFactory;
        this.type = type;
    }

    @Override
    public Object invoke() {
        if (tag != 7) throw new IllegalStateException("RegistryEntry tag " + tag);
        return Collections.singletonList(new Pair<>(((Lazy<?>) lazyFactory).getValue(), type));
    }
}
