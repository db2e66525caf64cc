package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lambda group of constant Function0s. 16: IconCard's default action (does nothing). 27/28/29: FilesScreen's
 * rememberSaveable initialisers: poster mode (off: the default is not in the code; the Posters grid's
 * folder check stops at ReleaseParser.parseRelease), search field visible (off), query ("").
 */
public final class ConstantFunctions implements Function0<Object> {
   public final int tag;

   public ConstantFunctions(int tag) {
      if (tag != 16 && tag != 27 && tag != 28 && tag != 29) {
         throw new IllegalArgumentException("ConstantFunctions: unknown tag " + tag);
      }
      this.tag = tag;
   }

   @Override
   public Object invoke() {
      switch (tag) {
         case 16:
            return kotlin.Unit.INSTANCE;
         case 27:
         case 28:
            return jz1.N(Boolean.FALSE);
         case 29:
            return jz1.N("");
         default:
            throw new IllegalStateException("ConstantFunctions: unknown tag " + tag);
      }
   }
}
