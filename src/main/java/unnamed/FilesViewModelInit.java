package unnamed;

/** Tag 8: FilesScreen's view model initializer: a FilesViewModel for the server and start path, on the app's repository. */
public final class FilesViewModelInit implements vi1 {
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
   public Object a(Object creationExtras) {
      return new FilesViewModel(((Dependencies) dependencies).repository, serverUrl, username);
   }
}
