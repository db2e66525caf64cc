/*
 * Supplies the first values of the two saved FilesScreen settings, each wrapped through jz1.N.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** FilesScreen's rememberSaveable initialisers: 0 = sort mode (by name), 1 = ascending (true). */
public final class FilesScreenSaveables implements Function0<Object> {
   public final int tag;

   public FilesScreenSaveables(int tag) {
      // Tags other than 0 and 1 throw here, so invoke picks between just two cases.
      if (tag != 0 && tag != 1) {
         throw new IllegalArgumentException("FilesScreenSaveables: unknown tag " + tag);
      }
      this.tag = tag;
   }

   @Override
   public Object invoke() {
      return tag == 0 ? jz1.N(SortMode.values()[0]) : jz1.N(Boolean.TRUE);
   }
}
