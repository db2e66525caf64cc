/*
 * Wraps a download chip's click as a no-argument function: it hands the stored download and
 * enabled flag to a two-argument action and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Tag 0: SeasonListContent's title-level download chip: action(download or null, enabled). */
public final class DownloadClickLambda implements Function0<Object> {
   public final boolean enabled;
   public final Function2 action;
   public final DownloadItem download;
   public final int tag;

   public DownloadClickLambda(boolean enabled, Function2 action, DownloadItem download, int tag) {
      // Only tag 0 is accepted, so a wrong tag fails when the lambda is built instead of on the
      // first click.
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
