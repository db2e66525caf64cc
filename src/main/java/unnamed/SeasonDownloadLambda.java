package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;

/** Season download chip (tag 0 while a download runs, 1 when idle): hands the pending episodes to the season action. */
public final class SeasonDownloadLambda implements Function0<Object> {
   public final Function1 seasonAction;
   public final List pending;
   public final int tag;

   public SeasonDownloadLambda(Function1 seasonAction, List pending, int tag) {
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
