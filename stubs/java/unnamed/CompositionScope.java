// Stand-in for Compose's rememberCoroutineScope result: a child scope of the host, cancelled when it leaves the composition.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class CompositionScope implements CoroutineScope, ComposeContext.Disposable {
    private final CoroutineContext context;

    public CompositionScope(CoroutineScope parent) {
        CoroutineContext p = parent.getCoroutineContext();
        context = p.plus(SupervisorKt.SupervisorJob(p.get(Job.Key)));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void dispose() {
        JobKt.cancel(context, null);
    }
}
