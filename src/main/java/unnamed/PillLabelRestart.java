/*
 * Keeps the text, modifier, size flag and both flag words of one PillLabel call. invoke repeats
 * the call with the lowest bit of changed set and passes defaults as stored, so parameters
 * defaulted the first time stay defaulted.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of NebulaComponents.PillLabel: recomposes it with the same arguments (changed | 1). */
public final class PillLabelRestart implements Function2<Object, Object, Object> {
   public final String text;
   public final jn2 modifier;
   public final boolean large;
   public final int changed;
   public final int defaults;

   public PillLabelRestart(String text, jn2 modifier, boolean large, int changed, int defaults) {
      this.text = text;
      this.modifier = modifier;
      this.large = large;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      NebulaComponents.PillLabel(text, modifier, large, c, changed | 1, defaults);
      return kotlin.Unit.INSTANCE;
   }
}
