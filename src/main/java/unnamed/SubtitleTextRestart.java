/*
 * Reruns one SubtitleText call with the stored text and the changed mask with bit 0 set. Only tag
 * 0 can be built.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of NebulaComponents.SubtitleText: recomposes it with the same arguments (changed | 1). */
public final class SubtitleTextRestart implements Function2<Object, Object, Object> {
   public final int changed;
   public final int tag;
   public final String text;

   public SubtitleTextRestart(int changed, int tag, String text) {
      // Any tag but 0 throws at construction, so a wrong tag never reaches invoke.
      if (tag != 0) {
         throw new IllegalArgumentException("SubtitleTextRestart: unknown tag " + tag);
      }
      this.changed = changed;
      this.tag = tag;
      this.text = text;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      // Example: a captured changed of 2 reruns as 3.
      NebulaComponents.SubtitleText(text, c, changed | 1);
      return kotlin.Unit.INSTANCE;
   }
}
