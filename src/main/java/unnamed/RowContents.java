package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import java.util.List;

/**
 * Lambda group on one-argument functions. Tag 11 (ChipSection): LazyRow content, one FolderCard per item of the
 * section, a click selects the item. Tag 15 (Breadcrumbs): LazyRow content, one crumb per (label, index) pair with
 * a chevron before all but the first; a click passes the crumb's index. Tag 16 (FilesScreen): crumb click with
 * that index: clears the query and goes to the first `index` path segments.
 */
public final class RowContents implements Function1<Object, Object> {
   public final int tag;
   public final Object first;
   public final Object second;

   public RowContents(int tag, Object first, Object second) {
      if (tag != 11 && tag != 15 && tag != 16) {
         throw new IllegalArgumentException("m: unknown tag " + tag);
      }
      this.tag = tag;
      this.first = first;
      this.second = second;
   }

   @Override
   public Object invoke(Object arg) {
      switch (tag) {
         case 11: {
            LazyItems lazy = (LazyItems) arg;
            Function1 onSelect = (Function1) second;
            for (Object element : ((Section) first).items) {
               MediaItem item = (MediaItem) element;
               Function0 click = () -> onSelect.invoke(item);
               // Every parameter after item and onClick defaulted (bits 2..10): 112-wide card, year caption.
               lazy.item(item.id, (c, changed) -> {
                  NebulaComponents.FolderCard(item, click, null, null, null, 0, false, false, false, null, null, (ComposeContext) c, 0, 0, 2044);
                  return kotlin.Unit.INSTANCE;
               });
            }
            break;
         }
         case 15: {
            LazyItems lazy = (LazyItems) arg;
            List crumbs = (List) first;
            Function1 onSelect = (Function1) second;
            for (int i = 0; i < crumbs.size(); i++) {
               Pair crumb = (Pair) crumbs.get(i);
               boolean firstCrumb = i == 0;
               boolean last = i == crumbs.size() - 1;
               Function0 click = () -> onSelect.invoke(crumb.getSecond());
               lazy.item(crumb.getSecond(), (c, changed) -> {
                  ComposeContext composer = (ComposeContext) c;
                  if (!firstCrumb) {
                     ProjectUi.icon(composer, CanvasAndSpecs.u(), null, 16.0F, gr2.k);
                  }
                  ProjectUi.text(composer, (String) crumb.getFirst(), jz1.U(ProjectUi.clickable(EmptyModifier.INSTANCE, click), 6.0F, 4.0F), last ? gr2.i : gr2.k, 14);
                  return kotlin.Unit.INSTANCE;
               });
            }
            break;
         }
         case 16: {
            FilesViewModel viewModel = (FilesViewModel) first;
            ((SnapshotState) second).setValue("");
            List path = ((FilesUiState) viewModel.mutableUiState.getValue()).path;
            viewModel.navigateTo(new java.util.ArrayList(path.subList(0, (Integer) arg)));
            break;
         }
         default:
            throw new IllegalStateException("m: unknown tag " + tag);
      }
      return kotlin.Unit.INSTANCE;
   }
}
