/*
 * Captures BigNumberBadge's rank, item, click callback and changed mask; invoke casts the composer
 * argument and calls NebulaComponents.BigNumberBadge with them again, ignoring the second
 * argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Restart lambda of NebulaComponents.BigNumberBadge: recomposes it with the same arguments (changed | 1). */
public final class BigNumberBadgeRestart implements Function2<Object, Object, Object> {
   public final int rank;
   public final MediaItem item;
   public final Function0 onClick;
   public final int changed;

   /**
    * Unlike the tagged lambdas, nothing is checked here, so any rank, including 0 or a negative
    * one, is stored as given.
    */
   public BigNumberBadgeRestart(int rank, MediaItem item, Function0 onClick, int changed) {
      this.rank = rank;
      this.item = item;
      this.onClick = onClick;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      NebulaComponents.BigNumberBadge(rank, item, onClick, c, changed | 1);
      return kotlin.Unit.INSTANCE;
   }
}
