package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.List;

/** Restart lambda of NebulaComponents.ListSection: recomposes it with the same arguments (changed | 1). */
public final class ListSectionRestart implements jj1 {
   public final String title;
   public final List items;
   public final vi1 onSelect;
   public final Function0 onSeeAll;
   public final jj1 header;
   public final int changed;
   public final int defaults;

   public ListSectionRestart(String title, List items, vi1 onSelect, Function0 onSeeAll, jj1 header, int changed, int defaults) {
      this.title = title;
      this.items = items;
      this.onSelect = onSelect;
      this.onSeeAll = onSeeAll;
      this.header = header;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object h(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      NebulaComponents.ListSection(title, items, onSelect, onSeeAll, header, c, changed | 1, defaults);
      return kotlin.Unit.INSTANCE;
   }
}
