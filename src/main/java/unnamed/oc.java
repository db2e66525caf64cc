package unnamed;

/** FileCard's overlay: nothing on plain folders; the item's badges (as FolderCard's default overlay) otherwise. */
public final class oc implements kj1 {
   public final boolean showAsFolder;
   public final MediaItem info;

   public oc(boolean showAsFolder, MediaItem info) {
      this.showAsFolder = showAsFolder;
      this.info = info;
   }

   @Override
   public Object g(Object scope, Object composer, Object changed) {
      if (!showAsFolder) {
         new rg(info, 2).g(scope, composer, changed);
      }
      return kotlin.Unit.INSTANCE;
   }
}
