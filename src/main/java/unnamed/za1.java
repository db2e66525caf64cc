package unnamed;

/** FilesScreen's rememberSaveable initialisers: 0 = sort mode (by name), 1 = ascending (true). */
public final class za1 implements ti1 {
   public final int tag;

   public za1(int tag) {
      if (tag != 0 && tag != 1) {
         throw new IllegalArgumentException("za1: unknown tag " + tag);
      }
      this.tag = tag;
   }

   @Override
   public Object invoke() {
      return tag == 0 ? jz1.N(SortMode.values()[0]) : jz1.N(Boolean.TRUE);
   }
}
