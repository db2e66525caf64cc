package unnamed;

/**
 * LetterAvatar's content over its gradient: the initial letter when showInitial, a folder icon for folders, then
 * the label (e.g. "Folder" or the media type) as a pill and the year.
 */
public final class LetterAvatarContent implements Source {
   public final char initial;
   public final boolean isFolder;
   public final boolean showInitial;
   public final String name;
   public final String label;
   public final Integer year;

   public LetterAvatarContent(char initial, boolean isFolder, boolean showInitial, String name, String label, Integer year) {
      this.initial = initial;
      this.isFolder = isFolder;
      this.showInitial = showInitial;
      this.name = name;
      this.label = label;
      this.year = year;
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      ComposeContext c = (ComposeContext) composer;
      if (showInitial) {
         ProjectUi.text(c, String.valueOf(initial), null, x70.c, 40);
      } else if (isFolder) {
         ProjectUi.icon(c, FolderIconAndDivider.w(), null, 40.0F, x70.c);
      }
      if (label != null) {
         // modifier and large defaulted (bits 2 and 4).
         NebulaComponents.PillLabel(label, null, false, c, 0, 6);
      }
      if (year != null) {
         ProjectUi.text(c, String.valueOf(year.intValue()), null, gr2.k, 12);
      }
      return kotlin.Unit.INSTANCE;
   }
}
