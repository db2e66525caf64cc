package unnamed;

/** FileCard's overlay: nothing on plain folders; the item's badges (as FolderCard's default overlay) otherwise. */
public final class FileCardOverlay implements Source {
   public final boolean showAsFolder;
   public final MediaItem info;

   public FileCardOverlay(boolean showAsFolder, MediaItem info) {
      this.showAsFolder = showAsFolder;
      this.info = info;
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      if (!showAsFolder) {
         new FolderCardOverlay(info, 2).invoke(scope, composer, changed);
      }
      return kotlin.Unit.INSTANCE;
   }
}
