package unnamed;

/** Tag 4: the "Find more" chip: onFindMore(anime). */
public final class BoundCallbackLambda implements NoArgFunction {
   public final OneArgFunction callback;
   public final AnimeEntry anime;
   public final int tag;

   public BoundCallbackLambda(OneArgFunction callback, AnimeEntry anime, int tag) {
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
