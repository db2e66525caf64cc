package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/** The "My List" store: v is a state flow of MyListState (the saved items, newest first), read from and saved to list.json. */
public final class MyListStore {
   public final ListFileStore store;
   public final MutableStateFlow v;

   public MyListStore(File directory) {
      store = new ListFileStore(directory);
      List saved = new ArrayList();
      try {
         saved.addAll(HttpClient.INSTANCE.getJson().decodeFromString(StoredItems.Companion.serializer(), kotlin.io.FilesKt.readText(store.file, kotlin.text.Charsets.UTF_8)).items);
      } catch (Exception missingOrUnreadable) {
      }
      v = StateFlowKt.MutableStateFlow(new MyListState(saved));
   }

   /** Removes the item (matched by id) when saved, else adds it first; then saves the list in scope (MediaRepositoryJob 3). */
   public synchronized void toggle(MediaItem item, CoroutineScope scope) {
      List next = new ArrayList();
      boolean removed = false;
      for (Object saved : ((MyListState) v.getValue()).a) {
         if (((MediaItem) saved).id.equals(item.id)) {
            removed = true;
         } else {
            next.add(saved);
         }
      }
      if (!removed) {
         next.add(0, item);
      }
      v.setValue(new MyListState(next));
      BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new MediaRepositoryJob(store, new ArrayList(next), null, 3));
   }
}
