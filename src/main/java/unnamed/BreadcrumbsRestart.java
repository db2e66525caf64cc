/*
 * Keeps Breadcrumbs' root title, crumb list, showRoot flag, selection callback and changed mask,
 * and invoke calls FileBrowserUi.Breadcrumbs again with them and the composer it receives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

/** Restart lambda of FileBrowserUi.Breadcrumbs: recomposes it with the same arguments (changed | 1). */
public final class BreadcrumbsRestart implements Function2<Object, Object, Object> {
   public final String rootTitle;
   public final List items;
   public final boolean showRoot;
   public final Function1 onSelect;
   public final int changed;

   public BreadcrumbsRestart(String rootTitle, List items, boolean showRoot, Function1 onSelect, int changed) {
      this.rootTitle = rootTitle;
      this.items = items;
      this.showRoot = showRoot;
      this.onSelect = onSelect;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      // Breadcrumbs takes the mask and composer first and the data after, unlike the field order;
      // the mask still gets its lowest bit set, so 2 becomes 3.
      FileBrowserUi.Breadcrumbs(changed | 1, c, onSelect, rootTitle, items, showRoot);
      return kotlin.Unit.INSTANCE;
   }
}
