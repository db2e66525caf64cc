package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Two lambdas told apart by constructor shape: (changed, tag 0, onClick, name) is the restart lambda of
 * NebulaComponents.CategoryCard; (title, action) is ListSection's default header, a SectionHeader with "See all".
 */
public final class CategoryCardLambda implements Function2<Object, Object, Object> {
   private final boolean header;
   public final int changed;
   public final Function0 onClick;
   public final String title;

   public CategoryCardLambda(int changed, int tag, Function0 onClick, String name) {
      if (tag != 0) {
         throw new IllegalArgumentException("CategoryCardLambda: unknown tag " + tag);
      }
      this.header = false;
      this.changed = changed;
      this.onClick = onClick;
      this.title = name;
   }

   public CategoryCardLambda(String title, Function0 action) {
      this.header = true;
      this.changed = 0;
      this.onClick = action;
      this.title = title;
   }

   @Override
   public Object invoke(Object composer, Object changedArg) {
      ComposeContext c = (ComposeContext) composer;
      if (header) {
         // modifier and badge defaulted (bits 2 and 4); a null action shows no "See all".
         NebulaComponents.SectionHeader(title, null, null, onClick, c, 0, 6);
      } else {
         NebulaComponents.CategoryCard(title, onClick, c, changed | 1);
      }
      return kotlin.Unit.INSTANCE;
   }
}
