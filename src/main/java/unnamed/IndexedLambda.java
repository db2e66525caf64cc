package unnamed;

/** Tag 17: the click of the "Season saved" chip: nothing to do. */
public final class IndexedLambda implements NoArgFunction {
   public final int tag;

   public IndexedLambda(int tag) {
      if (tag != 17) {
         throw new IllegalArgumentException("IndexedLambda: unknown tag " + tag);
      }
      this.tag = tag;
   }

   @Override
   public Object invoke() {
      return kotlin.Unit.INSTANCE;
   }
}
