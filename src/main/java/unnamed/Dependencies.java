package unnamed;

/**
 * The app container the screens read from the LocalDependencies.a CompositionLocal: the media repository (file browser view
 * models), the "My List" store (b) and the image URL resolver (c).
 */
public final class Dependencies {
   public final MediaRepository repository;
   public final MyListStore b;
   public final PosterUrlCache c;

   public Dependencies(MediaRepository repository) {
      this.repository = repository;
      this.b = new MyListStore(repository.homeCacheFile.getParentFile());
      this.c = new PosterUrlCache();
   }
}
