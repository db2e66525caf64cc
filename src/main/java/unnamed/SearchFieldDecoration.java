/*
 * Builds the box modifier from the captured shape on every invoke. It then lays out the caller's
 * inner text field inside that box.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Tag 6: the search field's decoration box: the field inside a filled, padded box of the given shape. */
public final class SearchFieldDecoration implements Source {
   public final int tag;
   public final RoundedCornerShape shape;
   public final String text;

   public SearchFieldDecoration(int tag, RoundedCornerShape shape, String text) {
      if (tag != 6) {
         throw new IllegalArgumentException("SearchFieldDecoration: unknown tag " + tag);
      }
      this.tag = tag;
      this.shape = shape;
      this.text = text;
   }

   @Override
   public Object invoke(Object innerTextField, Object composer, Object changed) {
      ComposeContext c = (ComposeContext) composer;
      // The same shape goes into two steps of the chain, so both use the same corners. The
      // outermost step takes 14 and 12.
      jn2 box = jz1.U(BackgroundAndLazyGrid.m(xo5.O(b24.d(EmptyModifier.INSTANCE, 1.0F), shape), gr2.c, shape), 14.0F, 12.0F);
      // The inner field is invoked with changed 0 from the layout's content block, so it is drawn
      // inside the box.
      c.layout(hy.d(wb1.s, false), box, () -> ((Function2) innerTextField).invoke(c, 0));
      return kotlin.Unit.INSTANCE;
   }
}
