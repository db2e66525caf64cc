// Stand-in for Material3's tooltip state as seen by its show block: the pending show.
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public class ShowRequest implements DismissibleState {
    public CancellableContinuation<?> pending;

    /** Cancels a pending show. */
    @Override
    public void dismiss() {
        CancellableContinuation<?> job = pending;
        pending = null;
        if (job != null && job.isActive()) {
            job.cancel(null);
        }
    }
}
