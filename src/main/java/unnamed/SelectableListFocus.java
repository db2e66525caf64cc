package unnamed;

/** Tag 0: SelectableList's focusProperties block (focus enters at the selected tab). No focus handling in the stand-in. */
public final class SelectableListFocus implements vi1 {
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
   public Object a(Object focusProperties) {
      return kotlin.Unit.INSTANCE;
   }
}
