/*
 * Holds every argument of one FolderCard call so that the composer can run the same call again
 * when the card must be recomposed; invoke passes the arguments back in their original order.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Restart lambda of NebulaComponents.FolderCard: recomposes it with the same arguments (changed | 1). */
public final class FolderCardRestart implements Function2<Object, Object, Object> {
   public final MediaItem item;
   public final Function0 onClick;
   public final jn2 modifier;
   public final Dp width;
   public final String caption;
   public final int maxLines;
   public final boolean showGradient;
   public final boolean posterOnly;
   public final boolean isFolder;
   public final Source overlay;
   public final Function2 footer;
   /**
    * The two change masks and the defaults mask are kept as received; only changed is altered on
    * replay.
    */
   public final int changed;
   public final int changed1;
   public final int defaults;

   public FolderCardRestart(MediaItem item, Function0 onClick, jn2 modifier, Dp width, String caption, int maxLines, boolean showGradient, boolean posterOnly, boolean isFolder, Source overlay, Function2 footer, int changed, int changed1, int defaults) {
      this.item = item;
      this.onClick = onClick;
      this.modifier = modifier;
      this.width = width;
      this.caption = caption;
      this.maxLines = maxLines;
      this.showGradient = showGradient;
      this.posterOnly = posterOnly;
      this.isFolder = isFolder;
      this.overlay = overlay;
      this.footer = footer;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      // OR-ing 1 sets the lowest bit of changed and leaves the rest, e.g. a stored 4 replays as 5
      // and a 5 stays 5; changed1 and defaults pass through untouched, so parameters that took
      // their defaults take them again.
      NebulaComponents.FolderCard(item, onClick, modifier, width, caption, maxLines, showGradient, posterOnly, isFolder, overlay, footer, c, changed | 1, changed1, defaults);
      return kotlin.Unit.INSTANCE;
   }
}
