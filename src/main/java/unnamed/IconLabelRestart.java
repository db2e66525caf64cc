/*
 * Captures one IconLabel call, including its float height and its shape, and replays it to
 * IconLabel in the same order whenever the composer restarts it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Restart lambda of NebulaComponents.IconLabel: recomposes it with the same arguments (changed | 1). */
public final class IconLabelRestart implements Function2<Object, Object, Object> {
   public final String label;
   public final jn2 modifier;
   public final IconVector icon;
   public final float height;
   public final RoundedCornerShape shape;
   public final Function0 onClick;
   public final int changed;
   public final int defaults;

   public IconLabelRestart(String label, jn2 modifier, IconVector icon, float height, RoundedCornerShape shape, Function0 onClick, int changed, int defaults) {
      this.label = label;
      this.modifier = modifier;
      this.icon = icon;
      this.height = height;
      this.shape = shape;
      this.onClick = onClick;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      // Only the lowest bit of changed is forced on, e.g. 2 replays as 3; the defaults mask is
      // passed back unchanged.
      NebulaComponents.IconLabel(label, modifier, icon, height, shape, onClick, c, changed | 1, defaults);
      return kotlin.Unit.INSTANCE;
   }
}
