/*
 * Runs a deferred refresh of a Scheduler: run() calls refresh() on the target and then
 * invalidate() on its owner, in that order, whatever the kind value.
 */
package unnamed;

public final class DeferredAction implements Action {
   public final int kind;
   public final Scheduler target;

   public DeferredAction(Scheduler target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Scheduler target = this.target;
      switch (kind) {
      case 0:
         target.refresh();
         target.owner.invalidate();
         return;
      default:
         target.refresh();
         target.owner.invalidate();
         return;
      }
   }
}
