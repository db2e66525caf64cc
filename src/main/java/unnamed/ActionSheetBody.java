package unnamed;

/** Tag 2: the body text of NebulaComponents.ActionSheet's dialog. */
public final class ActionSheetBody implements jj1 {
   public final int tag;
   public final String text;

   public ActionSheetBody(int tag, String text) {
      if (tag != 2) {
         throw new IllegalArgumentException("ActionSheetBody: unknown tag " + tag);
      }
      this.tag = tag;
      this.text = text;
   }

   @Override
   public Object h(Object composer, Object changed) {
      ProjectUi.text((ComposeContext) composer, text, null, gr2.j, 15);
      return kotlin.Unit.INSTANCE;
   }
}
