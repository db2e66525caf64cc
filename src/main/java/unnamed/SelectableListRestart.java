/*
 * Captures one SelectableList call so it can be rerun. The tabs, selected index, callback and
 * modifier are stored as given, and invoke passes them back with bit 0 of the changed mask set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

/** Restart lambda of NebulaComponents.SelectableList: recomposes it with the same arguments (changed | 1). */
public final class SelectableListRestart implements Function2<Object, Object, Object> {
   public final List tabs;
   public final int selected;
   public final Function1 onSelect;
   public final jn2 modifier;
   /**
    * The mask from the original call; it is stored as given and altered only when passed on.
    */
   public final int changed;

   public SelectableListRestart(List tabs, int selected, Function1 onSelect, jn2 modifier, int changed) {
      this.tabs = tabs;
      this.selected = selected;
      this.onSelect = onSelect;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      // Same arguments as captured; only changed differs. For example, 4 becomes 5, while an odd
      // mask stays as it is.
      NebulaComponents.SelectableList(tabs, selected, onSelect, modifier, c, changed | 1);
      return kotlin.Unit.INSTANCE;
   }
}
