// Stand-in for Material3's tooltip state as seen by its show block: visibility and the pending show.
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public class ShowRequest implements DismissibleState {
    public boolean visible;
    public CancellableContinuation<?> pending;

    /** Hides the tooltip and cancels a pending show. */
    @Override
    public void dismiss() {
        visible = false;
        CancellableContinuation<?> job = pending;
        pending = null;
        if (job != null && job.isActive()) {
            job.cancel(null);
        }
    }
}
