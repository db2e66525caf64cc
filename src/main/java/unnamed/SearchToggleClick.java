/*
 * Flips searchVisible on each click. A click that hides the field also empties the query.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Tag 0: FilesScreen's search button: shows or hides the search field; hiding it clears the query. */
public final class SearchToggleClick implements Function0<Object> {
   public final SnapshotState searchVisible;
   public final SnapshotState query;
   public final int tag;

   public SearchToggleClick(SnapshotState searchVisible, SnapshotState query, int tag) {
      if (tag != 0) {
         throw new IllegalArgumentException("SearchToggleClick: unknown tag " + tag);
      }
      this.searchVisible = searchVisible;
      this.query = query;
      this.tag = tag;
   }

   @Override
   public Object invoke() {
      // Computed from the current value, so two clicks in a row return the field to where it
      // started.
      boolean show = !(Boolean) searchVisible.getValue();
      searchVisible.setValue(show);
      // The query is cleared only on hide, so opening keeps whatever query is there; after any
      // earlier hide, that query is empty.
      if (!show) {
         query.setValue("");
      }
      return kotlin.Unit.INSTANCE;
   }
}
