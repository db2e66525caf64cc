// Stand-in for R8-merged lambdas: spacedBy alignment fns (tags 1, 2), dialog title (5).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class AlignLambda implements Function2<Object, Object, Object> {
    public final int tag;

    public AlignLambda(int tag, byte unused) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (tag) {
            case 1:
            case 2:
                return 0;
            case 5:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("AlignLambda tag " + tag);
        }
    }
}
