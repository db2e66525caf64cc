package unnamed;

import java.util.List;

/** Season download chip (tag 0 while a download runs, 1 when idle): hands the pending episodes to the season action. */
public final class SeasonDownloadLambda implements NoArgFunction {
   public final OneArgFunction seasonAction;
   public final List pending;
   public final int tag;

   public SeasonDownloadLambda(OneArgFunction seasonAction, List pending, int tag) {
      if (tag != 0 && tag != 1) {
         throw new IllegalArgumentException("SeasonDownloadLambda: unknown tag " + tag);
      }
      this.seasonAction = seasonAction;
      this.pending = pending;
      this.tag = tag;
   }

   @Override
   public Object invoke() {
      seasonAction.invoke(pending);
      return kotlin.Unit.INSTANCE;
   }
}
