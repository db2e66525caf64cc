/*
 * Renders a "Cancel" label that calls onDismiss when clicked: invoke wraps EmptyModifier in
 * ProjectUi.clickable with the callback, passes that through jz1.U with 12 and 8, and draws the
 * text at size 15.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Tag 0: the dismiss button of NebulaComponents.ActionSheet's dialog ("Cancel", calls onDismiss). */
public final class ActionSheetDismiss implements Function2<Object, Object, Object> {
   public final Function0 onDismiss;
   public final int tag;

   /**
    * The byte parameter is never read; only tag 0 is accepted, others throw.
    */
   public ActionSheetDismiss(Function0 onDismiss, int tag, byte unused) {
      if (tag != 0) {
         throw new IllegalArgumentException("ActionSheetDismiss: unknown tag " + tag);
      }
      this.onDismiss = onDismiss;
      this.tag = tag;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // onDismiss runs only on a click, not while the label is composed.
      ProjectUi.text((ComposeContext) composer, "Cancel", jz1.U(ProjectUi.clickable(EmptyModifier.INSTANCE, onDismiss), 12.0F, 8.0F), gr2.j, 15);
      return kotlin.Unit.INSTANCE;
   }
}
