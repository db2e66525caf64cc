/*
 * Keeps the arguments of one ServerCard call and reruns it on invoke. The defaults mask is passed
 * through unchanged, and the changed mask is passed with bit 0 set.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of NebulaComponents.ServerCard: recomposes it with the same arguments (changed | 1). */
public final class ServerCardRestart implements Function2<Object, Object, Object> {
   public final String title;
   public final String subtitle;
   public final jn2 modifier;
   public final int changed;
   /**
    * A mask separate from changed, passed back exactly as captured.
    */
   public final int defaults;

   public ServerCardRestart(String title, String subtitle, jn2 modifier, int changed, int defaults) {
      this.title = title;
      this.subtitle = subtitle;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      // Example: changed 0 with defaults 2 reruns as changed 1 with defaults 2.
      NebulaComponents.ServerCard(title, subtitle, modifier, c, changed | 1, defaults);
      return kotlin.Unit.INSTANCE;
   }
}
