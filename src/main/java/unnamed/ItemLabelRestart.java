/*
 * Captures an ItemLabel call's item, modifier, backdrop choice and content description, and reruns
 * ItemLabel with them on restart.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of NebulaComponents.ItemLabel: recomposes it with the same arguments (changed | 1). */
public final class ItemLabelRestart implements Function2<Object, Object, Object> {
   public final MediaItem item;
   public final jn2 modifier;
   public final boolean useBackdrop;
   public final String contentDescription;
   public final int changed;
   public final int defaults;

   public ItemLabelRestart(MediaItem item, jn2 modifier, boolean useBackdrop, String contentDescription, int changed, int defaults) {
      this.item = item;
      this.modifier = modifier;
      this.useBackdrop = useBackdrop;
      this.contentDescription = contentDescription;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      // changed gets its lowest bit set, e.g. 6 replays as 7, while defaults stays as stored, so
      // omitted arguments are defaulted again.
      NebulaComponents.ItemLabel(item, modifier, useBackdrop, contentDescription, c, changed | 1, defaults);
      return kotlin.Unit.INSTANCE;
   }
}
