/*
 * Keeps the tabs, selected index and select callback of one PillTabs call so it can be repeated on
 * a given composer. invoke sets the lowest bit of changed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

/** Restart lambda of NebulaComponents.PillTabs: recomposes it with the same arguments (changed | 1). */
public final class PillTabsRestart implements Function2<Object, Object, Object> {
   public final List tabs;
   public final int selected;
   public final Function1 onSelect;
   public final int changed;
   public final int tag;

   public PillTabsRestart(List tabs, int selected, Function1 onSelect, int changed, int tag) {
      // Only tag 0 is accepted. The stored tag is never passed on, since PillTabs takes no such
      // argument.
      if (tag != 0) {
         throw new IllegalArgumentException("PillTabsRestart: unknown tag " + tag);
      }
      this.tabs = tabs;
      this.selected = selected;
      this.onSelect = onSelect;
      this.changed = changed;
      this.tag = tag;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      NebulaComponents.PillTabs(tabs, selected, onSelect, c, changed | 1);
      return kotlin.Unit.INSTANCE;
   }
}
