package unnamed;

import java.util.Collections;
import java.util.List;

/** "My List" state: the saved items (MediaItem), newest first. */
public final class mp4 {
   public final List a;

   public mp4(List a) {
      this.a = a == null ? Collections.emptyList() : a;
   }
}
