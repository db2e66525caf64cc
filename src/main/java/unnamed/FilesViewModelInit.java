package unnamed;

import kotlin.jvm.functions.Function1;

/** Tag 8: FilesScreen's view model initializer: a FilesViewModel for the server and start path, on the app's repository. */
public final class FilesViewModelInit implements Function1<Object, Object> {
   public final int tag;
   public final Dependencies dependencies;
   public final String serverUrl;
   public final String username;

   public FilesViewModelInit(int tag, Dependencies dependencies, String serverUrl, String username) {
      if (tag != 8) {
         throw new IllegalArgumentException("FilesViewModelInit: unknown tag " + tag);
      }
      this.tag = tag;
      this.dependencies = dependencies;
      this.serverUrl = serverUrl;
      this.username = username;
   }

   @Override
   public Object invoke(Object creationExtras) {
      return new FilesViewModel(dependencies.repository, serverUrl, username);
   }
}
