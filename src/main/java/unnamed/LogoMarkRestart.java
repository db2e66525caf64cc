/*
 * Replays a LogoMark call of a given size when the composer restarts it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of NebulaComponents.LogoMark: recomposes it with the same arguments (changed | 1). */
public final class LogoMarkRestart implements Function2<Object, Object, Object> {
   public final float size;
   public final int changed;
   public final int tag;

   public LogoMarkRestart(float size, int changed, int tag) {
      // Only tag 0 is accepted.
      if (tag != 0) {
         throw new IllegalArgumentException("LogoMarkRestart: unknown tag " + tag);
      }
      this.size = size;
      this.changed = changed;
      this.tag = tag;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      // LogoMark takes no defaults mask, so only the size and changed with bit 0 set, e.g. 2 as 3,
      // go back.
      NebulaComponents.LogoMark(size, c, changed | 1);
      return kotlin.Unit.INSTANCE;
   }
}
