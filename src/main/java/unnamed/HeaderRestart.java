/*
 * Replays either a TitledHeader or a SectionHeader call from stored arguments, with tag choosing
 * which; the two headers share the title, modifier and mask fields and reuse text and slot for the
 * parameters in which they differ.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambdas of two header composables: tag 1 re-runs NebulaComponents.TitledHeader (7-arg constructor),
 * tag 0 re-runs NebulaComponents.SectionHeader (6-arg constructor).
 */
public final class HeaderRestart implements Function2<Object, Object, Object> {
   public final int tag;
   public final String title;
   /**
    * Subtitle for tag 1, badge for tag 0.
    */
   public final String text;
   public final jn2 modifier;
   /**
    * A Function2 trailing slot for tag 1 and a Function0 see-all callback for tag 0; invoke casts
    * it by tag, so the tag and the slot's type must stay paired.
    */
   public final Object slot;
   public final int changed;
   public final int defaults;

   /** TitledHeader(title, subtitle, modifier, trailing). */
   public HeaderRestart(String title, String subtitle, jn2 modifier, Function2 trailing, int changed, int defaults, int tag) {
      // This constructor only builds tag 1, and the other one fixes tag 0, so tag is 0 or 1 after
      // either constructor.
      if (tag != 1) {
         throw new IllegalArgumentException("HeaderRestart: unknown tag " + tag);
      }
      this.tag = tag;
      this.title = title;
      this.text = subtitle;
      this.modifier = modifier;
      this.slot = trailing;
      this.changed = changed;
      this.defaults = defaults;
   }

   /** SectionHeader(title, modifier, badge, onSeeAll). */
   public HeaderRestart(String title, jn2 modifier, String badge, Function0 onSeeAll, int changed, int defaults) {
      this.tag = 0;
      this.title = title;
      this.text = badge;
      this.modifier = modifier;
      this.slot = onSeeAll;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      switch (tag) {
         case 0:
            NebulaComponents.SectionHeader(title, modifier, text, (Function0) slot, c, changed | 1, defaults);
            break;
         case 1:
            NebulaComponents.TitledHeader(title, text, modifier, (Function2) slot, c, changed | 1, defaults);
            break;
         default:
            throw new IllegalStateException("HeaderRestart: unknown tag " + tag);
      }
      return kotlin.Unit.INSTANCE;
   }
}
