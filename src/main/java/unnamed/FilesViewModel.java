package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * State of one file browser (FileBrowserUi.FilesScreen): the directory provider of a server and the folder path
 * shown. The path is a list of folder hrefs; the last one is listed. With several root folders the empty path
 * lists the roots; with one root the path starts at it. Folders are listed through the provider's listFiles on the
 * app's scope (the repository's); uiState gets the result.
 */
public final class FilesViewModel {
   public final MediaRepository repository;
   public final String providerId;
   public final DirectoryMediaProvider provider;
   public final MutableStateFlow mutableUiState;
   public final StateFlow uiState;
   private final AtomicInteger generation = new AtomicInteger();

   /** providerId: the server's id (route {server}); startPath: the folder to open first, or null for the top. */
   public FilesViewModel(MediaRepository repository, String providerId, String startPath) {
      this.repository = repository;
      this.providerId = providerId;
      MediaProvider found = repository.providers.getProvider(providerId);
      this.provider = found instanceof DirectoryMediaProvider ? (DirectoryMediaProvider) found : null;
      List start = new ArrayList();
      if (startPath != null && !startPath.isEmpty()) {
         start.add(startPath);
      } else if (topDepth() == 1) {
         start.add(provider.roots().get(0));
      }
      this.mutableUiState = StateFlowKt.MutableStateFlow(new FilesUiState(Collections.emptyList(), start, true, false));
      this.uiState = mutableUiState;
      navigateTo(start);
   }

   /** Shows the folder at the end of path (the root list when empty). */
   public void navigateTo(List path) {
      List target = Collections.unmodifiableList(new ArrayList(path));
      int load = generation.incrementAndGet();
      if (provider == null) {
         mutableUiState.setValue(new FilesUiState(Collections.emptyList(), target, false, true));
         return;
      }
      if (target.isEmpty()) {
         List roots = new ArrayList();
         for (Object root : provider.roots()) {
            roots.add(new DirectoryEntry((String) root, 0L, null));
         }
         mutableUiState.setValue(new FilesUiState(roots, target, false, false));
         return;
      }
      mutableUiState.setValue(new FilesUiState(Collections.emptyList(), target, true, false));
      String folder = (String) target.get(target.size() - 1);
      DetailsLoadKt.listFilesInto(repository.scope, provider, folder, entries -> {
         if (generation.get() == load) {
            mutableUiState.setValue(new FilesUiState(entries == null ? Collections.emptyList() : entries, target, false, entries == null));
         }
         return kotlin.Unit.INSTANCE;
      });
   }

   /** Loads the current folder again. */
   public void retry() {
      navigateTo(((FilesUiState) mutableUiState.getValue()).path);
   }

   /** Whether there is a folder above the current one inside this server. */
   public boolean canGoUp() {
      return ((FilesUiState) mutableUiState.getValue()).path.size() > topDepth();
   }

   /** Goes to the parent folder. */
   public void goUp() {
      List path = ((FilesUiState) mutableUiState.getValue()).path;
      navigateTo(path.subList(0, path.size() - 1));
   }

   /** 0 when the roots are listed as folders of their own, 1 when the single root is the top folder. */
   private int topDepth() {
      return provider != null && provider.roots().size() == 1 ? 1 : 0;
   }
}
