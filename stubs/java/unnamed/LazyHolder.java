// Stand-in for kotlin's SynchronizedLazyImpl (lazy {}): delegates to the real kotlin.LazyKt.lazy.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class LazyHolder implements Lazy<Object> {
    private final Lazy<Object> delegate;

    @SuppressWarnings("unchecked")
    public LazyHolder(Object initializer) {
        this.delegate = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override public Object getValue() { return delegate.getValue(); }
    @Override public boolean isInitialized() { return delegate.isInitialized(); }
    @Override public String toString() { return delegate.toString(); }
}
