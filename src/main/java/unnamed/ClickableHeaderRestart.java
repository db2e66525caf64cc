/*
 * One class serves two restarts: the private label flag, fixed by which constructor ran, decides
 * in invoke whether FileBrowserUi.Label or NebulaComponents.ClickableHeader is called again.
 * Fields the chosen call does not use get neutral values, so each instance only carries what its
 * own call needs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambdas of two composables told apart by constructor shape: (count, changed, onClick, title) re-runs
 * NebulaComponents.ClickableHeader; (text, modifier, changed, defaults) re-runs FileBrowserUi.Label.
 */
public final class ClickableHeaderRestart implements Function2<Object, Object, Object> {
   private final boolean label;
   public final String text;
   public final int count;
   public final Function0 onClick;
   public final jn2 modifier;
   public final int changed;
   public final int defaults;

   /**
    * Header form: modifier stays null and defaults 0, since ClickableHeader takes neither.
    */
   public ClickableHeaderRestart(int count, int changed, Function0 onClick, String title) {
      this.label = false;
      this.text = title;
      this.count = count;
      this.onClick = onClick;
      this.modifier = null;
      this.changed = changed;
      this.defaults = 0;
   }

   /**
    * Label form: count 0 and a null onClick are never read, because invoke always takes the Label
    * branch.
    */
   public ClickableHeaderRestart(String text, jn2 modifier, int changed, int defaults) {
      this.label = true;
      this.text = text;
      this.count = 0;
      this.onClick = null;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      if (label) {
         // Only changed gets bit 0; defaults goes back unchanged.
         FileBrowserUi.Label(text, modifier, c, changed | 1, defaults);
      } else {
         NebulaComponents.ClickableHeader(text, count, onClick, c, changed | 1);
      }
      return kotlin.Unit.INSTANCE;
   }
}
