package unnamed;

/** The modifier of NebulaComponents' lazy rows: fill the width. */
public final class LazyRowModifier {
   private LazyRowModifier() {
   }

   public static jn2 z() {
      return b24.d(EmptyModifier.INSTANCE, 1.0F);
   }
}
