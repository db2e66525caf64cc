/*
 * Holds the title, both callbacks and the changed mask ActionSheet was first called with; invoke
 * casts the composer argument and calls NebulaComponents.ActionSheet again with them, ignoring the
 * second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Restart lambda of NebulaComponents.ActionSheet: recomposes it with the same arguments (changed | 1). */
public final class ActionSheetRestart implements Function2<Object, Object, Object> {
   public final String title;
   public final Function0 onConfirm;
   public final Function0 onDismiss;
   public final int changed;
   public final int tag;

   /**
    * Only tag 5 is accepted; any other value throws before a field is set.
    */
   public ActionSheetRestart(String title, Function0 onConfirm, Function0 onDismiss, int changed, int tag) {
      if (tag != 5) {
         throw new IllegalArgumentException("ActionSheetRestart: unknown tag " + tag);
      }
      this.title = title;
      this.onConfirm = onConfirm;
      this.onDismiss = onDismiss;
      this.changed = changed;
      this.tag = tag;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeContext c = (ComposeContext) composer;
      // ORing sets the lowest bit whatever was captured: a mask of 4 goes out as 5, and 5 stays 5.
      NebulaComponents.ActionSheet(title, onConfirm, onDismiss, c, changed | 1);
      return kotlin.Unit.INSTANCE;
   }
}
