package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lambda group of click callbacks. Tag 4 (scope, My List store, item): adds the item to My List or removes it.
 * Tag 7 (files view model, onBack, query): back in the file browser: up one folder (clearing the query), or
 * onBack at the top folder.
 */
public final class ClickCallbacks implements Function0<Object> {
   public final int tag;
   public final Object first;
   public final Object second;
   public final Object third;

   public ClickCallbacks(int tag, Object first, Object second, Object third) {
      if (tag != 4 && tag != 7) {
         throw new IllegalArgumentException("ClickCallbacks: unknown tag " + tag);
      }
      this.tag = tag;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public Object invoke() {
      switch (tag) {
         case 4:
            ((MyListStore) second).toggle((MediaItem) third, (kotlinx.coroutines.CoroutineScope) first);
            break;
         case 7:
            FilesViewModel viewModel = (FilesViewModel) first;
            if (viewModel.canGoUp()) {
               ((SnapshotState) third).setValue("");
               viewModel.goUp();
            } else {
               ((Function0) second).invoke();
            }
            break;
         default:
            throw new IllegalStateException("ClickCallbacks: unknown tag " + tag);
      }
      return kotlin.Unit.INSTANCE;
   }
}
