/*
 * Holds the arguments of one FileCard call, including the precomputed isMovie flag and the match
 * callback, so the composer can call it again with them when that scope is recomposed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Restart lambda of FileBrowserUi.FileCard: recomposes it with the same arguments (changed | 1). */
public final class FileCardRestart implements Function2<Object, Object, Object> {
   public final DirectoryEntry entry;
   public final FilesViewModel viewModel;
   public final boolean isMovie;
   public final Function0 onMatch;
   public final int changed;
   public final int tag;

   public FileCardRestart(DirectoryEntry entry, FilesViewModel viewModel, boolean isMovie, Function0 onMatch, int changed, int tag) {
      // Tag 2 is the only one accepted. Any other tag throws at construction.
      if (tag != 2) {
         throw new IllegalArgumentException("FileCardRestart: unknown tag " + tag);
      }
      this.entry = entry;
      this.viewModel = viewModel;
      this.isMovie = isMovie;
      this.onMatch = onMatch;
      this.changed = changed;
      this.tag = tag;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      // The composer passed in is the only new input. The entry, view model, flag and callback
      // stay as they were at construction.
      ComposeContext c = (ComposeContext) composer;
      FileBrowserUi.FileCard(entry, viewModel, isMovie, onMatch, c, changed | 1);
      return kotlin.Unit.INSTANCE;
   }
}
