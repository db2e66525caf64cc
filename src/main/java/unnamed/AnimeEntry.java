package unnamed;

/** The title a SeasonListContent chip row belongs to: its id keys the download states ("id|" and "id|episodeId"). */
public final class AnimeEntry {
   public final String id;
   public final String title;

   public AnimeEntry(String id, String title) {
      this.id = id;
      this.title = title;
   }
}
