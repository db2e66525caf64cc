// Stand-in for kotlinx.coroutines.CoroutineScopeKt.coroutineScope (renamed): delegates to the real one and maps its suspension marker to SuspendState.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class GestureUtils {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runScoped(Function2 block, Continuation continuation) {
        Object result = CoroutineScopeKt.coroutineScope(block, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? SuspendState.COROUTINE_SUSPENDED : result;
    }
}
