package unnamed;

/** The modifier of NebulaComponents' lazy rows: fill the width. */
public final class LazyRowModifier {
   private LazyRowModifier() {
   }

   public static jn2 z() {
      return b24.d(gn2.b, 1.0F);
   }
}
