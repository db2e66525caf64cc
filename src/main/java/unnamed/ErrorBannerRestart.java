package unnamed;

/** Restart lambda of FileBrowserUi.ErrorBanner: recomposes it with the same arguments (changed | 1). */
public final class ErrorBannerRestart implements jj1 {
   public final String message;
   public final vi1 onRetry;
   public final int changed;
   public final int tag;

   public ErrorBannerRestart(String message, vi1 onRetry, int changed, int tag) {
      if (tag != 1) {
         throw new IllegalArgumentException("ErrorBannerRestart: unknown tag " + tag);
      }
      this.message = message;
      this.onRetry = onRetry;
      this.changed = changed;
      this.tag = tag;
   }

   @Override
   public Object h(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      FileBrowserUi.ErrorBanner(message, onRetry, c, changed | 1);
      return kotlin.Unit.INSTANCE;
   }
}
