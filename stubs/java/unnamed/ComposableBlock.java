// Stand-in for Compose's ComposableLambdaImpl: keeps a composable lambda and forwards (scope.., composer, changed) to it.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class ComposableBlock implements Function2<Object, Object, Object>, Source, Function4<Object, Object, Object, Object, Object> {
    public final Object content;

    /**
     * key and tracked are ignored here; Compose's ComposableLambdaImpl opens a restart group keyed
     * by key and, when tracked, records recompose scopes.
     */
    public ComposableBlock(int key, Object block, boolean tracked) {
        this.content = block;
    }

    /** Calls the block with the leading scope arguments it takes, then composer and changed. */
    private Object call(Object a, Object b, Object composer, Object changed) {
        if (content instanceof Function2) {
            return ((Function2) content).invoke(composer, changed);
        }
        if (content instanceof Source) {
            return ((Source) content).invoke(b, composer, changed);
        }
        if (content instanceof Function4) {
            return ((Function4) content).invoke(a, b, composer, changed);
        }
        if (content instanceof Function3) {
            return ((Function3) content).invoke(b, composer, changed);
        }
        return ((Function2) content).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return call(null, null, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return call(null, scope, composer, changed);
    }

    @Override
    public Object invoke(Object a, Object b, Object composer, Object changed) {
        return call(a, b, composer, changed);
    }
}
