package unnamed;

/** Tag 5: the GenericShape builder of NebulaComponents.cardShape (path, size, layout direction). Nothing is drawn. */
public final class nc0 implements kj1 {
   public final int tag;

   public nc0(int tag) {
      if (tag != 5) {
         throw new IllegalArgumentException("nc0: unknown tag " + tag);
      }
      this.tag = tag;
   }

   @Override
   public Object g(Object path, Object size, Object layoutDirection) {
      return kotlin.Unit.INSTANCE;
   }
}
