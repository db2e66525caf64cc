package unnamed;

import kotlin.jvm.functions.Function1;

/** Tag 4: the search field's onValueChange: stores the typed text in the query state. */
public final class SearchQueryChange implements Function1<Object, Object> {
   public final SnapshotState query;
   public final int tag;

   public SearchQueryChange(SnapshotState query, int tag) {
      if (tag != 4) {
         throw new IllegalArgumentException("SearchQueryChange: unknown tag " + tag);
      }
      this.query = query;
      this.tag = tag;
   }

   @Override
   public Object invoke(Object value) {
      query.setValue((String) value);
      return kotlin.Unit.INSTANCE;
   }
}
