/*
 * Draws the search button's icon from searchVisible on each invoke. It shows the Close icon while
 * the field is visible and the search icon otherwise, at 24 units with the same tint either way.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Tag 1: the search IconButton's icon: Close while the search field shows, Search otherwise. */
public final class SearchButtonIcon implements Function2<Object, Object, Object> {
   public final SnapshotState searchVisible;
   public final int tag;

   public SearchButtonIcon(SnapshotState searchVisible, int tag) {
      // Only tag 1 is accepted; any other tag fails at construction.
      if (tag != 1) {
         throw new IllegalArgumentException("SearchButtonIcon: unknown tag " + tag);
      }
      this.searchVisible = searchVisible;
      this.tag = tag;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Read on each invoke, so the icon follows every toggle. A null value would fail the
      // unboxing.
      boolean open = (Boolean) searchVisible.getValue();
      ProjectUi.icon((ComposeContext) composer, open ? IconVector.named("Close") : Common.searchIcon(), null, 24.0F, gr2.i);
      return kotlin.Unit.INSTANCE;
   }
}
