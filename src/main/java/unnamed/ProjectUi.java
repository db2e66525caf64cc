package unnamed;

import kotlin.jvm.functions.Function0;

/** Small shared pieces of the screens' own lambdas: a plain Text call, a clickable modifier and an Icon call. */
final class ProjectUi {
   /** tf4.b default bits 1..17 (every parameter but the text defaulted). */
   static final int TEXT_DEFAULTS = 262142;

   private ProjectUi() {
   }

   /** Text(text, modifier?, color, fontSize sp); a null modifier means the default one. */
   static void text(ComposeContext c, String text, jn2 modifier, long color, int sp) {
      int defaults = TEXT_DEFAULTS & ~4 & ~16;
      if (modifier != null) {
         defaults &= ~2;
      }
      tf4.b(text, modifier, color, qa4.c(sp), null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, defaults);
   }

   /** Modifier.clickable(onClick) on top of base. */
   static jn2 clickable(jn2 base, Function0 onClick) {
      return xl.l(base, false, null, onClick, 15);
   }

   /** Icon(icon, description, size dp, tint). */
   static void icon(ComposeContext c, IconVector icon, String description, float size, long tint) {
      MaterialIcon.a(icon, description, b24.i(EmptyModifier.INSTANCE, size), tint, c, 0, 0);
   }
}
