/*
 * Keeps the colour, size and both flag words of one PingIndicator call. invoke repeats the call on
 * the given composer with the lowest bit of changed set and defaults as stored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of NebulaComponents.PingIndicator: recomposes it with the same arguments (changed | 1). */
public final class PingIndicatorRestart implements Function2<Object, Object, Object> {
   public final long color;
   public final float size;
   public final int changed;
   public final int defaults;

   public PingIndicatorRestart(long color, float size, int changed, int defaults) {
      this.color = color;
      this.size = size;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      NebulaComponents.PingIndicator(color, size, c, changed | 1, defaults);
      return kotlin.Unit.INSTANCE;
   }
}
