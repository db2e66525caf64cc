/*
 * Captures BrowseFoldersHeader's name, folder list, selection callback, see-all callback and
 * changed mask; invoke reruns NebulaComponents.BrowseFoldersHeader with them and the given
 * composer, returning Unit. The list reference itself is stored, so the rerun reads that same list
 * object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import java.util.List;

/** Restart lambda of NebulaComponents.BrowseFoldersHeader: recomposes it with the same arguments (changed | 1). */
public final class BrowseFoldersHeaderRestart implements Function2<Object, Object, Object> {
   public final String name;
   public final List folders;
   public final Function1 onSelect;
   public final Function0 onSeeAll;
   public final int changed;
   public final int tag;

   /**
    * Tag 2 is the only accepted value; any other throws IllegalArgumentException.
    */
   public BrowseFoldersHeaderRestart(String name, List folders, Function1 onSelect, Function0 onSeeAll, int changed, int tag) {
      if (tag != 2) {
         throw new IllegalArgumentException("BrowseFoldersHeaderRestart: unknown tag " + tag);
      }
      this.name = name;
      this.folders = folders;
      this.onSelect = onSelect;
      this.onSeeAll = onSeeAll;
      this.changed = changed;
      this.tag = tag;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      // A captured mask of 0 is passed as 1, and 3 stays 3.
      NebulaComponents.BrowseFoldersHeader(name, folders, onSelect, onSeeAll, c, changed | 1);
      return kotlin.Unit.INSTANCE;
   }
}
