// Stand-in for the compiled snapshotFlow read lambdas (R8 lambda group); tag 4 reads the holder's value.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueReader implements Function0<Object> {
    public final ValueHolder holder;
    public final int tag;

    public ValueReader(ValueHolder holder, int tag) {
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
        case 4:
            return holder.getValue();
        default:
            throw new IllegalStateException("unknown ValueReader tag " + tag);
        }
    }
}
