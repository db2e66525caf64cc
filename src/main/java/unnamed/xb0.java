package unnamed;

/** The obfuscated name of NebulaComponents (FileBrowserUi calls it): g = IconCard, q = FolderCard. */
public abstract class xb0 extends NebulaComponents {
   public static void g(du1 icon, String title, String message, String actionLabel, jn2 modifier, ti1 onAction, yd0 composer, int changed,
         int defaults) {
      IconCard(icon, title, message, actionLabel, modifier, onAction, composer, changed, defaults);
   }

   public static void q(MediaItem item, ti1 onClick, jn2 modifier, ez0 width, String caption, int maxLines, boolean showGradient,
         boolean posterOnly, boolean isFolder, kj1 overlay, jj1 footer, yd0 composer, int changed, int changed1, int defaults) {
      FolderCard(item, onClick, modifier, width, caption, maxLines, showGradient, posterOnly, isFolder, overlay, footer, composer, changed,
            changed1, defaults);
   }
}
