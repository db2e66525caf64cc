/*
 * Callable that wraps one of two fields of its source in a new ValueResult: primary when mode is
 * 0, secondary for every other mode. The field is read at call time, not at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable {
    public final int mode;
    public final ValueSource source;

    public ValueCallable(final ValueSource source, final int value) {
        super();
        this.mode = value;
        this.source = source;
    }

    @Override
    public final Object call() {
        final int mode = this.mode;
        final ValueSource source = this.source;
        switch(mode) {
            case 0: {
                return new ValueResult(source.primary);
            }
            default: {
                return new ValueResult(source.secondary);
            }
        }
    }
}
