package unnamed;

/** The app's theme brushes and card shape: a = brand gradient, c = selected-pill gradient, d = card corners. */
public final class ThemeBrushes {
   /** Offset.Infinite: a gradient end that spans the whole node. */
   private static final long END = 0x7F8000007F800000L;
   public static final LinearGradientBrush a = new LinearGradientBrush(vj0.B(new x70[] {new x70(gr2.m), new x70(gr2.n)}), null, 0L, END);
   public static final LinearGradientBrush c = new LinearGradientBrush(vj0.B(new x70[] {new x70(x70.b(0.35F, gr2.m)), new x70(x70.b(0.35F, gr2.n))}), null, 0L, END);
   public static final RoundedCornerShape d = Shapes.b(12.0F);

   private ThemeBrushes() {
   }
}
