/*
 * Holds the arguments of one RatingDisplay call so it can be run again. Each invoke casts the
 * composer and repeats the call with the stored rating and modifier, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of NebulaComponents.RatingDisplay: recomposes it with the same arguments (changed | 1). */
public final class RatingDisplayRestart implements Function2<Object, Object, Object> {
   public final double rating;
   public final jn2 modifier;
   public final int changed;

   public RatingDisplayRestart(double rating, jn2 modifier, int changed) {
      this.rating = rating;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      // Only bit 0 of the captured mask is changed; the other bits pass through as captured. For
      // example, changed 6 is passed as 7, and an odd mask stays as it is.
      NebulaComponents.RatingDisplay(rating, modifier, c, changed | 1);
      return kotlin.Unit.INSTANCE;
   }
}
