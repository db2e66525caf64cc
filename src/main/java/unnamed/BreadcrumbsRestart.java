package unnamed;

import java.util.List;

/** Restart lambda of FileBrowserUi.Breadcrumbs: recomposes it with the same arguments (changed | 1). */
public final class BreadcrumbsRestart implements jj1 {
   public final String rootTitle;
   public final List items;
   public final boolean showRoot;
   public final vi1 onSelect;
   public final int changed;

   public BreadcrumbsRestart(String rootTitle, List items, boolean showRoot, vi1 onSelect, int changed) {
      this.rootTitle = rootTitle;
      this.items = items;
      this.showRoot = showRoot;
      this.onSelect = onSelect;
      this.changed = changed;
   }

   @Override
   public Object h(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      FileBrowserUi.Breadcrumbs(changed | 1, c, onSelect, rootTitle, items, showRoot);
      return kotlin.Unit.INSTANCE;
   }
}
