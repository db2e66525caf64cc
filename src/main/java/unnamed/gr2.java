package unnamed;

/** The app's colour palette (Color longs as ColorsAndOffset.d makes them). */
public final class gr2 {
   /** Screen background. */
   public static final long a = ColorsAndOffset.d(0xFF0B0B12L);
   /** Card / surface. */
   public static final long c = ColorsAndOffset.d(0xFF171722L);
   /** Menu container. */
   public static final long d = ColorsAndOffset.d(0xFF1F1F2CL);
   /** Divider and card border. */
   public static final long e = ColorsAndOffset.d(0xFF262635L);
   /** Outline. */
   public static final long f = ColorsAndOffset.d(0xFF34344AL);
   /** TintedBox default fill. */
   public static final long g = ColorsAndOffset.d(0xFF1A1A28L);
   /** ClickableHeader fill. */
   public static final long h = ColorsAndOffset.d(0xFF23233AL);
   /** Primary text. */
   public static final long i = ColorsAndOffset.d(0xFFFFFFFFL);
   /** Secondary text / accent. */
   public static final long j = ColorsAndOffset.d(0xFFB8A9FFL);
   /** Muted text. */
   public static final long k = ColorsAndOffset.d(0xFF8C8CA3L);
   /** Accent gradient start. */
   public static final long m = ColorsAndOffset.d(0xFF7C4DFFL);
   /** Accent gradient end / glow. */
   public static final long n = ColorsAndOffset.d(0xFFE040FBL);
   /** Accent (cursor, bar top). */
   public static final long o = ColorsAndOffset.d(0xFFB388FFL);
   /** Ping dot (green). */
   public static final long p = ColorsAndOffset.d(0xFF34D399L);
   /** Rating star (gold). */
   public static final long q = ColorsAndOffset.d(0xFFFFC107L);

   private gr2() {
   }
}
