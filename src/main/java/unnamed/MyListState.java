package unnamed;

import java.util.Collections;
import java.util.List;

/** "My List" state: the saved items (MediaItem), newest first. */
public final class MyListState {
   public final List a;

   public MyListState(List a) {
      this.a = a == null ? Collections.emptyList() : a;
   }
}
