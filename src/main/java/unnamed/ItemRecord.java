package unnamed;

/** A title being watched (StorageCard): the item, the position and duration in ms, and the caption line. */
public final class ItemRecord {
   public final MediaItem a;
   public final long d;
   public final long e;
   public final String caption;

   public ItemRecord(MediaItem item, long position, long duration, String caption) {
      this.a = item;
      this.d = position;
      this.e = duration;
      this.caption = caption;
   }

   /** The progress caption shown under the title. */
   public String a() {
      return caption == null ? "" : caption;
   }
}
