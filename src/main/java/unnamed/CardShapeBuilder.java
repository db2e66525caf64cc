package unnamed;

/** Tag 5: the GenericShape builder of NebulaComponents.cardShape (path, size, layout direction). Nothing is drawn. */
public final class CardShapeBuilder implements Source {
   public final int tag;

   public CardShapeBuilder(int tag) {
      if (tag != 5) {
         throw new IllegalArgumentException("CardShapeBuilder: unknown tag " + tag);
      }
      this.tag = tag;
   }

   @Override
   public Object invoke(Object path, Object size, Object layoutDirection) {
      return kotlin.Unit.INSTANCE;
   }
}
