/*
 * Fills the lazy grid with one item per directory entry, and the constructor used decides the
 * shape. Both constructors take the same values, and their parameter order alone tells the poster
 * grid from the list. In every item, a click routes through FileBrowserUi.onEntryClick with the
 * shared provider, view model, callbacks and snapshot state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import java.util.List;

/**
 * LazyVerticalGrid content of FilesScreen, keyed by entry path. The (provider, ...) shape is the poster grid: a
 * FileCard per entry (media folders shown as titles); the (entries, ...) shape is the one-column list: a FileItem
 * per entry. Both open the entry through FileBrowserUi.onEntryClick.
 */
public final class FilesGridContent implements Function1<Object, Object> {
   /**
    * Fixed by the constructor, this decides whether every entry becomes a FileCard or a FileItem.
    */
   private final boolean posters;
   public final DirectoryMediaProvider provider;
   public final FilesViewModel viewModel;
   public final Function1 onOpen;
   public final Function1 onSelect;
   public final SnapshotState posterMode;
   public final SnapshotState query;
   public final List entries;

   public FilesGridContent(DirectoryMediaProvider provider, FilesViewModel viewModel, Function1 onOpen, Function1 onSelect, SnapshotState posterMode, SnapshotState query,
         java.util.ArrayList entries) {
      this.posters = true;
      this.provider = provider;
      this.viewModel = viewModel;
      this.onOpen = onOpen;
      this.onSelect = onSelect;
      this.posterMode = posterMode;
      this.query = query;
      this.entries = entries;
   }

   public FilesGridContent(List entries, SnapshotState posterMode, DirectoryMediaProvider provider, FilesViewModel viewModel, Function1 onOpen, SnapshotState query,
         Function1 onSelect) {
      this.posters = false;
      this.provider = provider;
      this.viewModel = viewModel;
      this.onOpen = onOpen;
      this.onSelect = onSelect;
      this.posterMode = posterMode;
      this.query = query;
      this.entries = entries;
   }

   @Override
   public Object invoke(Object scope) {
      LazyItems lazy = (LazyItems) scope;
      // Entries are emitted in list order with their path as key, so the list's order is the order
      // on screen. Two entries with the same path would give a duplicate key, which the lazy grid
      // rejects.
      for (Object element : entries) {
         DirectoryEntry entry = (DirectoryEntry) element;
         // Each entry gets its own click lambda that captures that entry, so a tap opens the right
         // entry in either shape.
         Function0 click = () -> {
            FileBrowserUi.onEntryClick(provider, viewModel, onOpen, onSelect, posterMode, query, entry);
            return kotlin.Unit.INSTANCE;
         };
         if (posters) {
            // Only a folder can count as a movie, and only when a provider is present and
            // isMediaFolder accepts it. A file is never a movie, even with a provider; for
            // example, a folder with a null provider gives false.
            boolean isMovie = entry.isDirectory() && provider != null && DirectoryMediaProvider.isMediaFolder(entry);
            lazy.item(entry.path, (c, changed) -> {
               FileBrowserUi.FileCard(entry, viewModel, isMovie, click, (ComposeContext) c, 0);
               return kotlin.Unit.INSTANCE;
            });
         } else {
            lazy.item(entry.path, (c, changed) -> {
               FileBrowserUi.FileItem(entry, click, (ComposeContext) c, 0);
               return kotlin.Unit.INSTANCE;
            });
         }
      }
      return kotlin.Unit.INSTANCE;
   }
}
