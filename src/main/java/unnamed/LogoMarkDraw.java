package unnamed;

/** Tag 23: the Canvas draw block of NebulaComponents.LogoMark. The stand-in toolkit draws nothing, so it does nothing. */
public final class LogoMarkDraw implements vi1 {
   public final int tag;

   public LogoMarkDraw(int tag) {
      if (tag != 23) {
         throw new IllegalArgumentException("LogoMarkDraw: unknown tag " + tag);
      }
      this.tag = tag;
   }

   @Override
   public Object a(Object drawScope) {
      return kotlin.Unit.INSTANCE;
   }
}
