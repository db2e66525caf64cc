/*
 * Records one TintedBox call, including its onClick and content, so invoke can repeat it with the
 * same values. The changed mask gets bit 0 set, and the defaults mask is passed on unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Restart lambda of NebulaComponents.TintedBox: recomposes it with the same arguments (changed | 1). */
public final class TintedBoxRestart implements Function2<Object, Object, Object> {
   public final jn2 modifier;
   /**
    * Held as a long and passed back exactly as captured.
    */
   public final long color;
   public final PaddingValues padding;
   public final Function0 onClick;
   public final ComposableBlock content;
   public final int changed;
   public final int defaults;

   public TintedBoxRestart(jn2 modifier, long color, PaddingValues padding, Function0 onClick, ComposableBlock content, int changed, int defaults) {
      this.modifier = modifier;
      this.color = color;
      this.padding = padding;
      this.onClick = onClick;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      // The same content block and onClick instances are reused, so the rerun draws the same
      // children and clicks reach the same handler.
      NebulaComponents.TintedBox(modifier, color, padding, onClick, content, c, changed | 1, defaults);
      return kotlin.Unit.INSTANCE;
   }
}
