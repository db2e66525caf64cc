/*
 * Draws the dialog's body: invoke casts the composer argument to ComposeContext and passes the
 * stored text to ProjectUi.text with size 15, ignoring the second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Tag 2: the body text of NebulaComponents.ActionSheet's dialog. */
public final class ActionSheetBody implements Function2<Object, Object, Object> {
   public final int tag;
   public final String text;

   /**
    * Any tag but 2 throws, so every instance carries tag 2.
    */
   public ActionSheetBody(int tag, String text) {
      if (tag != 2) {
         throw new IllegalArgumentException("ActionSheetBody: unknown tag " + tag);
      }
      this.tag = tag;
      this.text = text;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      ProjectUi.text((ComposeContext) composer, text, null, gr2.j, 15);
      return kotlin.Unit.INSTANCE;
   }
}
