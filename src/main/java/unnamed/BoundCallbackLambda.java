/*
 * Binds one AnimeEntry to a one-argument callback so it fits where a no-argument click handler is
 * expected; each invoke passes the same anime and returns Unit, dropping the callback's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Tag 4: the "Find more" chip: onFindMore(anime). */
public final class BoundCallbackLambda implements Function0<Object> {
   public final Function1 callback;
   public final AnimeEntry anime;
   public final int tag;

   /**
    * Tags other than 4 throw.
    */
   public BoundCallbackLambda(Function1 callback, AnimeEntry anime, int tag) {
      if (tag != 4) {
         throw new IllegalArgumentException("BoundCallbackLambda: unknown tag " + tag);
      }
      this.callback = callback;
      this.anime = anime;
      this.tag = tag;
   }

   @Override
   public Object invoke() {
      callback.invoke(anime);
      return kotlin.Unit.INSTANCE;
   }
}
