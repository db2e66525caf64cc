package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Tag 11: ItemLabel's effect after an image failed: picks the next image for the item (the resolver's cached
 * URL, then the item's own poster) and shows it.
 */
public final class ImageFallbackEffect implements Function2<Object, Object, Object> {
   public final PosterUrlCache images;
   public final MediaItem item;
   public final ReadableState currentUrl;
   public final int tag;

   public ImageFallbackEffect(PosterUrlCache images, MediaItem item, ReadableState currentUrl, Object continuation, int tag) {
      if (tag != 11) {
         throw new IllegalArgumentException("p: unknown tag " + tag);
      }
      this.images = images;
      this.item = item;
      this.currentUrl = currentUrl;
      this.tag = tag;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      String next = images.fallback(item, (String) currentUrl.getValue());
      if (next != null) {
         ((SnapshotState) currentUrl).setValue(next);
      }
      return kotlin.Unit.INSTANCE;
   }
}
