package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Tag 24: Breadcrumbs' effect: keeps the last crumb in view. The stand-in lazy row composes every crumb and does
 * not scroll, so there is nothing to move.
 */
public final class BreadcrumbScrollEffect implements Function2<Object, Object, Object> {
   public final LazyListState listState;
   public final BuiltList crumbs;
   public final int tag;

   public BreadcrumbScrollEffect(LazyListState listState, BuiltList crumbs, Object continuation, int tag) {
      if (tag != 24) {
         throw new IllegalArgumentException("n: unknown tag " + tag);
      }
      this.listState = listState;
      this.crumbs = crumbs;
      this.tag = tag;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return kotlin.Unit.INSTANCE;
   }
}
