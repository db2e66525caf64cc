/*
 * Holds ColoredTitle's font size, text and both masks; invoke calls NebulaComponents.ColoredTitle
 * with them, font size first, and the given composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of NebulaComponents.ColoredTitle: recomposes it with the same arguments (changed | 1). */
public final class ColoredTitleRestart implements Function2<Object, Object, Object> {
   public final int changed;
   public final int defaults;
   /**
    * A long, passed back as it is to ColoredTitle's first parameter.
    */
   public final long fontSize;
   public final String text;

   public ColoredTitleRestart(int changed, int defaults, long fontSize, String text) {
      this.changed = changed;
      this.defaults = defaults;
      this.fontSize = fontSize;
      this.text = text;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      // A changed of 2 goes out as 3; defaults is not altered.
      NebulaComponents.ColoredTitle(fontSize, text, c, changed | 1, defaults);
      return kotlin.Unit.INSTANCE;
   }
}
