// Stand-in for a Compose UI owner-side scheduler: refreshes its pending work, then the owner view redraws.
package unnamed;

import android.view.View;

public abstract class Scheduler {
    public final View owner;

    protected Scheduler(View owner) {
        this.owner = owner;
    }

    public abstract void refresh();
}
