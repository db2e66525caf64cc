// Stand-in for Compose's LaunchedEffect impl: runs the block in the host scope; cancelled when its key changes or it leaves.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class EffectJob implements ComposeContext.Disposable {
    public final Object key;
    private final Job job;

    public EffectJob(Object key, Function2 block, CoroutineScope scope) {
        this.key = key;
        this.job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @Override
    public void dispose() {
        job.cancel(null);
    }
}
