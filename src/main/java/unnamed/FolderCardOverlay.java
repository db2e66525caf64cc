/*
 * Draws a media item's rating and quality badge over a folder card's box; each is optional and
 * drawn only when its field has something to show.
 */
package unnamed;

/** Tag 2: FolderCard's default overlay (BoxScope): the item's rating at the top, its quality badge at the bottom. */
public final class FolderCardOverlay implements Source {
   public final MediaItem item;
   public final int tag;

   public FolderCardOverlay(MediaItem item, int tag) {
      // Only tag 2 is accepted; any other value throws before a field is set.
      if (tag != 2) {
         throw new IllegalArgumentException("FolderCardOverlay: unknown tag " + tag);
      }
      this.item = item;
      this.tag = tag;
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      ComposeContext c = (ComposeContext) composer;
      BoxScopeImpl box = BoxScopeImpl.a;
      // A null rating and one of 0.0 or less both hide it, so an unrated item shows no zero.
      if (item.rating != null && item.rating > 0.0) {
         NebulaComponents.RatingDisplay(item.rating, jz1.T(box.a(EmptyModifier.INSTANCE, wb1.s), 6.0F), c, 0);
      }
      if (item.quality != null && !item.quality.isEmpty()) {
         NebulaComponents.PillLabel(item.quality, jz1.T(box.a(EmptyModifier.INSTANCE, wb1.y), 6.0F), false, c, 0, 4);
      }
      return kotlin.Unit.INSTANCE;
   }
}
