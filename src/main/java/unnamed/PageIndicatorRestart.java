/*
 * Keeps the count, current index, modifier and flag word of one PageIndicator call so it can be
 * called again. invoke casts the composer and repeats the call with the lowest bit of changed set.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of NebulaComponents.PageIndicator: recomposes it with the same arguments (changed | 1). */
public final class PageIndicatorRestart implements Function2<Object, Object, Object> {
   public final int count;
   public final int current;
   public final int changed;
   public final jn2 modifier;

   public PageIndicatorRestart(int count, int current, int changed, jn2 modifier) {
      this.count = count;
      this.current = current;
      this.changed = changed;
      this.modifier = modifier;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      NebulaComponents.PageIndicator(count, current, modifier, c, changed | 1);
      return kotlin.Unit.INSTANCE;
   }
}
