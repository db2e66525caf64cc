/*
 * Lays out the header row: the title at size 15, a spacer made by b24.m with 8, then the count as
 * text at size 13.
 */
package unnamed;

/** RowScope content of NebulaComponents.ClickableHeader: the title, then the count. */
public final class ClickableHeaderContent implements Source {
   public final int count;
   public final String title;

   public ClickableHeaderContent(int count, String title) {
      this.count = count;
      this.title = title;
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      ComposeContext c = (ComposeContext) composer;
      ProjectUi.text(c, title, null, gr2.i, 15);
      uv3.n(c, b24.m(EmptyModifier.INSTANCE, 8.0F));
      // String.valueOf on the int, so a count of 0 still shows "0".
      ProjectUi.text(c, String.valueOf(count), null, gr2.k, 13);
      return kotlin.Unit.INSTANCE;
   }
}
