/*
 * Wraps one long value; the shared NativeSharedCounter is created once, when the class is first
 * initialised.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;

public final class CounterHolder {
    public static final NativeSharedCounter counter;
    public final long value;

    static {
        counter = new NativeSharedCounter();
    }

    public CounterHolder(final long value) {
        super();
        this.value = value;
    }
}
