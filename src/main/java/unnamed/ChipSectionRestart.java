package unnamed;

import kotlin.jvm.functions.Function0;

/** Restart lambda of NebulaComponents.ChipSection: recomposes it with the same arguments (changed | 1). */
public final class ChipSectionRestart implements jj1 {
   public final Section section;
   public final vi1 onSelect;
   public final String subtitle;
   public final Function0 onSeeAll;
   public final int changed;
   public final int defaults;

   public ChipSectionRestart(Section section, vi1 onSelect, String subtitle, Function0 onSeeAll, int changed, int defaults) {
      this.section = section;
      this.onSelect = onSelect;
      this.subtitle = subtitle;
      this.onSeeAll = onSeeAll;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object h(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      NebulaComponents.ChipSection(section, onSelect, subtitle, onSeeAll, c, changed | 1, defaults);
      return kotlin.Unit.INSTANCE;
   }
}
