/*
 * Fills a lazy row: invoke walks the captured list once and adds one keyed item per element
 * through LazyItems.item, choosing the card by tag. Each element gets its own no-argument click
 * lambda that hands that element to onSelect, so a click reports the element that card shows.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import java.util.List;

/**
 * LazyRow contents. Tag 2 (BrowseFoldersHeader): one CategoryCard per DirectoryLink, a click selects the link.
 * Tag 3 (ListSection): the ranked row, one BigNumberBadge (rank 1, 2, ...) per MediaItem, a click selects the item.
 */
public final class CardRowContent implements Function1<Object, Object> {
   public final int tag;
   public final Function1 onSelect;
   public final List items;

   /**
    * Only tags 2 and 3 pass, which leaves the default branch in invoke unreachable for any
    * constructed instance.
    */
   public CardRowContent(int tag, Function1 onSelect, List items) {
      if (tag != 2 && tag != 3) {
         throw new IllegalArgumentException("CardRowContent: unknown tag " + tag);
      }
      this.tag = tag;
      this.onSelect = onSelect;
      this.items = items;
   }

   @Override
   public Object invoke(Object scope) {
      LazyItems lazy = (LazyItems) scope;
      int index = 0;
      for (Object element : items) {
         // Pre-increment makes ranks start at 1: the first element gets 1, the third gets 3.
         final int rank = ++index;
         final Object selected = element;
         final Function0 click = () -> onSelect.invoke(selected);
         switch (tag) {
            case 2: {
               // Throws ClassCastException if a tag 2 instance was built over a list holding
               // anything but DirectoryLink.
               DirectoryLink link = (DirectoryLink) element;
               // Keyed by link id, so two links sharing an id give the row duplicate keys.
               lazy.item(link.id, (c, changed) -> {
                  NebulaComponents.CategoryCard(link.label, click, (ComposeContext) c, 0);
                  return kotlin.Unit.INSTANCE;
               });
               break;
            }
            case 3: {
               MediaItem item = (MediaItem) element;
               // Keyed by MediaItem.id; the rank comes from list position, not from the item.
               lazy.item(item.id, (c, changed) -> {
                  NebulaComponents.BigNumberBadge(rank, item, click, (ComposeContext) c, 0);
                  return kotlin.Unit.INSTANCE;
               });
               break;
            }
            default:
               throw new IllegalStateException("CardRowContent: unknown tag " + tag);
         }
      }
      return kotlin.Unit.INSTANCE;
   }
}
