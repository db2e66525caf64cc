/*
 * A click handler for one tab. It stores the tab's index and callback and, when invoked, passes
 * the index boxed as an Integer to onSelect. The same class serves two tab widgets, told apart
 * only by tag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/** Tab click of NebulaComponents.SelectableList (tag 0) and PillTabs (tag 1): onSelect(index). */
public final class TabClick implements Function0<Object> {
   public final int index;
   public final int tag;
   public final Function1 onSelect;

   public TabClick(int index, int tag, Function1 onSelect) {
      if (tag != 0 && tag != 1) {
         throw new IllegalArgumentException("TabClick: unknown tag " + tag);
      }
      this.index = index;
      this.tag = tag;
      this.onSelect = onSelect;
   }

   @Override
   public Object invoke() {
      // Boxed because Function1 takes an Object, so the callback must expect an Integer.
      onSelect.invoke(Integer.valueOf(index));
      return kotlin.Unit.INSTANCE;
   }
}
