package unnamed;

import kotlin.jvm.functions.Function1;

/** Tag 0: SelectableList's focusProperties block (focus enters at the selected tab). No focus handling in the stand-in. */
public final class SelectableListFocus implements Function1<Object, Object> {
   public final int selected;
   public final int tag;
   public final java.util.List requesters;

   public SelectableListFocus(int selected, int tag, java.util.List requesters) {
      if (tag != 0) {
         throw new IllegalArgumentException("SelectableListFocus: unknown tag " + tag);
      }
      this.selected = selected;
      this.tag = tag;
      this.requesters = requesters;
   }

   @Override
   public Object invoke(Object focusProperties) {
      return kotlin.Unit.INSTANCE;
   }
}
