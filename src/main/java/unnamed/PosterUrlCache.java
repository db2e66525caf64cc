package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Image URL cache of the poster views: item id -> the image URL found for it (ItemLabel reads p). */
public final class PosterUrlCache {
   public final Map p = new ConcurrentHashMap();

   /**
    * The next image to try after `failedUrl` did not load: the cached URL for the item, then its own poster; null
    * when neither is left to try. A cached URL that failed is dropped from the cache.
    */
   public String fallback(MediaItem item, String failedUrl) {
      String cached = (String) p.get(item.id);
      if (cached != null && cached.equals(failedUrl)) {
         p.remove(item.id);
         cached = null;
      }
      if (cached != null && cached.length() > 0) {
         return cached;
      }
      String poster = item.posterUrl;
      if (poster != null && poster.length() > 0 && !poster.equals(failedUrl)) {
         return poster;
      }
      return null;
   }
}
