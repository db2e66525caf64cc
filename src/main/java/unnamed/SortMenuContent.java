/*
 * Builds the sort menu's rows on each invoke, one per SortMode in declaration order. Each row gets
 * a click handler that edits the sortMode, ascending and menuOpen states. The two ReadableState
 * fields are cast to SnapshotState when written, so they must be writable states.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Tag 3: FilesScreen's sort menu (ColumnScope): one entry per SortMode, the current one highlighted. Choosing the
 * current mode flips the direction, another mode selects it; either closes the menu.
 */
public final class SortMenuContent implements Source {
   public final int tag;
   public final ReadableState sortMode;
   public final ReadableState ascending;
   public final SnapshotState menuOpen;

   public SortMenuContent(int tag, ReadableState sortMode, ReadableState ascending, SnapshotState menuOpen) {
      if (tag != 3) {
         throw new IllegalArgumentException("SortMenuContent: unknown tag " + tag);
      }
      this.tag = tag;
      this.sortMode = sortMode;
      this.ascending = ascending;
      this.menuOpen = menuOpen;
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      ComposeContext c = (ComposeContext) composer;
      for (SortMode mode : SortMode.values()) {
         // Decides only the highlight colour for this pass.
         boolean current = mode == sortMode.getValue();
         Function0 choose = () -> {
            // Re-read at click time instead of using current, so the comparison uses the state as
            // it is then. Example: clicking Name while Name is current flips ascending. Clicking
            // Date switches to Date and leaves ascending as it was.
            if (mode == sortMode.getValue()) {
               ((SnapshotState) ascending).setValue(!(Boolean) ascending.getValue());
            } else {
               ((SnapshotState) sortMode).setValue(mode);
            }
            // Both branches end here, so every choice closes the menu.
            menuOpen.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
         };
         // The highlighted row uses a different colour from the others; every row is clickable and
         // padded by 16 and 10.
         ProjectUi.text(c, mode.label, jz1.U(ProjectUi.clickable(EmptyModifier.INSTANCE, choose), 16.0F, 10.0F), current ? gr2.i : gr2.k, 15);
      }
      return kotlin.Unit.INSTANCE;
   }
}
