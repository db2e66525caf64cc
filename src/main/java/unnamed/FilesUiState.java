package unnamed;

import java.util.Collections;
import java.util.List;

/** What the file browser shows: the entries of the current folder, the path segments leading to it, and load flags. */
public final class FilesUiState {
   public final List entries;
   public final List path;
   public final boolean loading;
   public final boolean failed;

   public FilesUiState(List entries, List path, boolean loading, boolean failed) {
      this.entries = entries == null ? Collections.emptyList() : entries;
      this.path = path == null ? Collections.emptyList() : path;
      this.loading = loading;
      this.failed = failed;
   }
}
