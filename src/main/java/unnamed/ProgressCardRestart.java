/*
 * Keeps the label, modifier, height, click callback and both flag words of one ProgressCard call.
 * invoke casts the composer and repeats the call with the lowest bit of changed set.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Restart lambda of NebulaComponents.ProgressCard: recomposes it with the same arguments (changed | 1). */
public final class ProgressCardRestart implements Function2<Object, Object, Object> {
   public final String label;
   public final jn2 modifier;
   public final float height;
   public final Function0 onClick;
   public final int changed;
   public final int defaults;

   public ProgressCardRestart(String label, jn2 modifier, float height, Function0 onClick, int changed, int defaults) {
      this.label = label;
      this.modifier = modifier;
      this.height = height;
      this.onClick = onClick;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      // defaults is passed as stored, so parameters left defaulted on the first call stay
      // defaulted.
      NebulaComponents.ProgressCard(label, modifier, height, onClick, c, changed | 1, defaults);
      return kotlin.Unit.INSTANCE;
   }
}
