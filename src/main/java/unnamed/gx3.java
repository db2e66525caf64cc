package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The "My List" store: v is a state flow of mp4 (the saved items, newest first). Kept in memory. */
public final class gx3 {
   public final f74 v = new f74(new mp4(new ArrayList()));

   /** Removes the item (matched by id) when saved, else adds it first. */
   public synchronized void toggle(MediaItem item) {
      List next = new ArrayList();
      boolean removed = false;
      for (Object saved : ((mp4) v.getValue()).a) {
         if (((MediaItem) saved).id.equals(item.id)) {
            removed = true;
         } else {
            next.add(saved);
         }
      }
      if (!removed) {
         next.add(0, item);
      }
      v.setValue(new mp4(next));
   }
}
