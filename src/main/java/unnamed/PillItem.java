package unnamed;

/** One tab of PillTabs / SelectableList: its label, icon and selected icon. */
public final class PillItem {
   public final String a;
   public final IconVector b;
   public final IconVector c;

   public PillItem(String label, IconVector icon, IconVector selectedIcon) {
      this.a = label;
      this.b = icon;
      this.c = selectedIcon;
   }
}
