package unnamed;

/** Tag 0: SeasonListContent's title-level download chip: action(download or null, enabled). */
public final class DownloadClickLambda implements NoArgFunction {
   public final boolean enabled;
   public final TwoArgFunction action;
   public final DownloadItem download;
   public final int tag;

   public DownloadClickLambda(boolean enabled, TwoArgFunction action, DownloadItem download, int tag) {
      if (tag != 0) {
         throw new IllegalArgumentException("DownloadClickLambda: unknown tag " + tag);
      }
      this.enabled = enabled;
      this.action = action;
      this.download = download;
      this.tag = tag;
   }

   @Override
   public Object invoke() {
      action.invoke(download, Boolean.valueOf(enabled));
      return kotlin.Unit.INSTANCE;
   }
}
