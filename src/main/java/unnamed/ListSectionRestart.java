/*
 * Keeps one ListSection call's title, item list, selection and see-all callbacks and header slot,
 * and replays that call on restart.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import java.util.List;

/** Restart lambda of NebulaComponents.ListSection: recomposes it with the same arguments (changed | 1). */
public final class ListSectionRestart implements Function2<Object, Object, Object> {
   public final String title;
   /**
    * The list reference itself is stored, so the replay shows whatever that list holds at the time
    * of the replay.
    */
   public final List items;
   public final Function1 onSelect;
   public final Function0 onSeeAll;
   public final Function2 header;
   public final int changed;
   public final int defaults;

   public ListSectionRestart(String title, List items, Function1 onSelect, Function0 onSeeAll, Function2 header, int changed, int defaults) {
      this.title = title;
      this.items = items;
      this.onSelect = onSelect;
      this.onSeeAll = onSeeAll;
      this.header = header;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      // changed OR 1 sets bit 0, e.g. 0 replays as 1; defaults is passed back as received.
      NebulaComponents.ListSection(title, items, onSelect, onSeeAll, header, c, changed | 1, defaults);
      return kotlin.Unit.INSTANCE;
   }
}
