package unnamed;

/** fl4.c's result for the search field: a (passed as readOnly) and b (extra modifier for the field). */
public final class ol4 {
   public final boolean a;
   public final jn2 b;

   public ol4(boolean a, jn2 b) {
      this.a = a;
      this.b = b;
   }
}
