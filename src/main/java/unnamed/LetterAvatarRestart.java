/*
 * Stores one LetterAvatar call's name, label, year and flags, and calls LetterAvatar again with
 * them whenever the composer restarts that scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of NebulaComponents.LetterAvatar: recomposes it with the same arguments (changed | 1). */
public final class LetterAvatarRestart implements Function2<Object, Object, Object> {
   public final String name;
   public final jn2 modifier;
   public final String label;
   public final Integer year;
   public final boolean isFolder;
   public final boolean showInitial;
   public final int changed;
   public final int defaults;

   public LetterAvatarRestart(String name, jn2 modifier, String label, Integer year, boolean isFolder, boolean showInitial, int changed, int defaults) {
      this.name = name;
      this.modifier = modifier;
      this.label = label;
      this.year = year;
      this.isFolder = isFolder;
      this.showInitial = showInitial;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      // The arguments go back in declaration order, with changed OR 1 setting bit 0, e.g. 8
      // becomes 9, and defaults unchanged.
      NebulaComponents.LetterAvatar(name, modifier, label, year, isFolder, showInitial, c, changed | 1, defaults);
      return kotlin.Unit.INSTANCE;
   }
}
