package unnamed;

import kotlin.jvm.functions.Function0;

/** Tag 17: the click of the "Season saved" chip: nothing to do. */
public final class IndexedLambda implements Function0<Object> {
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
