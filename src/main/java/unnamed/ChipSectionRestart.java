/*
 * Captures ChipSection's section, selection callback, subtitle, see-all callback, changed mask and
 * defaults mask, and invoke calls NebulaComponents.ChipSection again with them and the given
 * composer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Restart lambda of NebulaComponents.ChipSection: recomposes it with the same arguments (changed | 1). */
public final class ChipSectionRestart implements Function2<Object, Object, Object> {
   public final Section section;
   public final Function1 onSelect;
   public final String subtitle;
   public final Function0 onSeeAll;
   public final int changed;
   /**
    * Passed back untouched, unlike changed, which gets bit 0 set: changed 8 with defaults 4 goes
    * out as 9 and 4.
    */
   public final int defaults;

   public ChipSectionRestart(Section section, Function1 onSelect, String subtitle, Function0 onSeeAll, int changed, int defaults) {
      this.section = section;
      this.onSelect = onSelect;
      this.subtitle = subtitle;
      this.onSeeAll = onSeeAll;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      NebulaComponents.ChipSection(section, onSelect, subtitle, onSeeAll, c, changed | 1, defaults);
      return kotlin.Unit.INSTANCE;
   }
}
