/*
 * Stores SectionHeader's title, icon, optional count, selection state, click callback and changed
 * mask, and invoke calls FileBrowserUi.SectionHeader again with them and the given composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Restart lambda of FileBrowserUi.SectionHeader: recomposes it with the same arguments (changed | 1). */
public final class BrowserSectionHeaderRestart implements Function2<Object, Object, Object> {
   public final String title;
   public final IconVector icon;
   /**
    * Boxed Integer, so a null count is kept as null and passed through unchanged.
    */
   public final Integer count;
   public final boolean selected;
   public final Function0 onClick;
   public final int changed;

   /**
    * No tag is taken or checked, so every argument combination is accepted.
    */
   public BrowserSectionHeaderRestart(String title, IconVector icon, Integer count, boolean selected, Function0 onClick, int changed) {
      this.title = title;
      this.icon = icon;
      this.count = count;
      this.selected = selected;
      this.onClick = onClick;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      FileBrowserUi.SectionHeader(title, icon, count, selected, onClick, c, changed | 1);
      return kotlin.Unit.INSTANCE;
   }
}
