package unnamed;

/**
 * App TV/platform helpers: a = "is TV" CompositionLocal (false on phones), d = the card focus modifier (none here),
 * b = the poster grid's cells, c = the text field's focus bundle.
 */
public final class PlatformHelpers {
   public static final Object a = new LocalKey(Boolean.FALSE);

   private PlatformHelpers() {
   }

   public static jn2 d(jn2 modifier) {
      return modifier;
   }

   /** GridCells.Adaptive(112.dp): as many poster columns as fit, at the cards' default width. */
   public static AdaptiveGridCells b(ComposeContext composer) {
      return new AdaptiveGridCells(112.0F);
   }

   public static TextFieldFocus c(float radius, ComposeContext composer) {
      return new TextFieldFocus(false, EmptyModifier.INSTANCE);
   }
}
