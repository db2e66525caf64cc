package unnamed;

/**
 * The app container the screens read from the bu2.a CompositionLocal: the media repository (file browser view
 * models), the "My List" store (b) and the image URL resolver (c).
 */
public final class Dependencies implements ri {
   public final MediaRepository repository;
   public final gx3 b;
   public final ol3 c;

   public Dependencies(MediaRepository repository) {
      this.repository = repository;
      this.b = new gx3(repository.homeCacheFile.getParentFile());
      this.c = new ol3();
   }
}
