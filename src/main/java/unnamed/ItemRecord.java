package unnamed;

/** A row of StorageCard (a download): the item, the amount done of the whole (its track), and the caption line. */
public final class ItemRecord {
   public final MediaItem a;
   public final long d;
   public final long e;
   public final String caption;

   public ItemRecord(MediaItem item, long done, long whole, String caption) {
      this.a = item;
      this.d = done;
      this.e = whole;
      this.caption = caption;
   }

   /** The progress caption shown under the title. */
   public String a() {
      return caption == null ? "" : caption;
   }
}
