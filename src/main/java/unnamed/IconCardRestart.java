/*
 * Captures one IconCard call's arguments and replays them to IconCard on the given composer when
 * the composer restarts it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Restart lambda of NebulaComponents.IconCard: recomposes it with the same arguments (changed | 1). */
public final class IconCardRestart implements Function2<Object, Object, Object> {
   public final IconVector icon;
   public final String title;
   public final String message;
   public final String actionLabel;
   public final jn2 modifier;
   public final Function0 onAction;
   public final int changed;
   public final int defaults;

   public IconCardRestart(IconVector icon, String title, String message, String actionLabel, jn2 modifier, Function0 onAction, int changed, int defaults) {
      this.icon = icon;
      this.title = title;
      this.message = message;
      this.actionLabel = actionLabel;
      this.modifier = modifier;
      this.onAction = onAction;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      // changed is OR-ed with 1, which sets its lowest bit and keeps the others, e.g. 0 becomes 1;
      // defaults is reused, so the same parameters fall back to their defaults.
      NebulaComponents.IconCard(icon, title, message, actionLabel, modifier, onAction, c, changed | 1, defaults);
      return kotlin.Unit.INSTANCE;
   }
}
