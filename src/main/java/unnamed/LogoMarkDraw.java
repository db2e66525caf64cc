package unnamed;

import kotlin.jvm.functions.Function1;

/** Tag 23: the Canvas draw block of NebulaComponents.LogoMark. The stand-in toolkit draws nothing, so it does nothing. */
public final class LogoMarkDraw implements Function1<Object, Object> {
   public final int tag;

   public LogoMarkDraw(int tag) {
      if (tag != 23) {
         throw new IllegalArgumentException("LogoMarkDraw: unknown tag " + tag);
      }
      this.tag = tag;
   }

   @Override
   public Object invoke(Object drawScope) {
      return kotlin.Unit.INSTANCE;
   }
}
