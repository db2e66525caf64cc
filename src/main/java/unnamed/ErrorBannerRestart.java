/*
 * Holds the arguments of one ErrorBanner call so the composer can call it again with them when
 * that scope is recomposed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of FileBrowserUi.ErrorBanner: recomposes it with the same arguments (changed | 1). */
public final class ErrorBannerRestart implements Function2<Object, Object, Object> {
   public final String message;
   public final Function1 onRetry;
   public final int changed;
   public final int tag;

   public ErrorBannerRestart(String message, Function1 onRetry, int changed, int tag) {
      // Only tag 1 is valid. Any other tag fails at construction.
      if (tag != 1) {
         throw new IllegalArgumentException("ErrorBannerRestart: unknown tag " + tag);
      }
      this.message = message;
      this.onRetry = onRetry;
      this.changed = changed;
      this.tag = tag;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      // Only the composer comes from the caller. The second argument is ignored, and every other
      // argument is the stored one.
      ComposeContext c = (ComposeContext) composer;
      FileBrowserUi.ErrorBanner(message, onRetry, c, changed | 1);
      return kotlin.Unit.INSTANCE;
   }
}
