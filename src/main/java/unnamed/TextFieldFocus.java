package unnamed;

/** PlatformHelpers.c's result for the search field: a (passed as readOnly) and b (extra modifier for the field). */
public final class TextFieldFocus {
   public final boolean a;
   public final jn2 b;

   public TextFieldFocus(boolean a, jn2 b) {
      this.a = a;
      this.b = b;
   }
}
