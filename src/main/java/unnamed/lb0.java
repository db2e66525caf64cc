package unnamed;

/** Tag 0: SelectableList's focusProperties block (focus enters at the selected tab). No focus handling in the stand-in. */
public final class lb0 implements vi1 {
   public final int selected;
   public final int tag;
   public final java.util.List requesters;

   public lb0(int selected, int tag, java.util.List requesters) {
      if (tag != 0) {
         throw new IllegalArgumentException("lb0: unknown tag " + tag);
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
