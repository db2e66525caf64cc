package unnamed;

import kotlin.jvm.functions.Function0;

/** FilesScreen flag setters: 6 opens the sort menu, 7 closes it, 8 selects the Posters tab, 9 the Files tab. */
public final class FilesScreenFlags implements Function0<Object> {
   public final SnapshotState state;
   public final int tag;

   public FilesScreenFlags(SnapshotState state, int tag) {
      if (tag < 6 || tag > 9) {
         throw new IllegalArgumentException("FilesScreenFlags: unknown tag " + tag);
      }
      this.state = state;
      this.tag = tag;
   }

   @Override
   public Object invoke() {
      state.setValue(tag == 6 || tag == 8);
      return kotlin.Unit.INSTANCE;
   }
}
