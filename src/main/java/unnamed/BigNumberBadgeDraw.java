package unnamed;

import kotlin.jvm.functions.Function1;

/** Tag 0: BigNumberBadge's Canvas block (strokes the rank's outline path). The stand-in toolkit draws nothing. */
public final class BigNumberBadgeDraw implements Function1<Object, Object> {
   public final AndroidPath path;
   public final float strokeWidth;
   public final int tag;

   public BigNumberBadgeDraw(AndroidPath path, float strokeWidth, int tag) {
      if (tag != 0) {
         throw new IllegalArgumentException("BigNumberBadgeDraw: unknown tag " + tag);
      }
      this.path = path;
      this.strokeWidth = strokeWidth;
      this.tag = tag;
   }

   @Override
   public Object invoke(Object drawScope) {
      return kotlin.Unit.INSTANCE;
   }
}
