package unnamed;

/** One tab of PillTabs / SelectableList: its label, icon and selected icon. */
public final class PillItem {
   public final String a;
   public final du1 b;
   public final du1 c;

   public PillItem(String label, du1 icon, du1 selectedIcon) {
      this.a = label;
      this.b = icon;
      this.c = selectedIcon;
   }
}
