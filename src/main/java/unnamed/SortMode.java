package unnamed;

/** Sort key of the file browser (ordinals 0/1/2 as FilesScreen reads them), with its menu label. */
public enum SortMode {
   NAME("Name"),
   DATE("Date"),
   SIZE("Size");

   public final String label;

   SortMode(String label) {
      this.label = label;
   }
}
