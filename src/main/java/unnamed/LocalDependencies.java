package unnamed;

/** The app's CompositionLocal holding the Dependencies container (screens provide it with composer.provide). */
public final class LocalDependencies {
   public static final Object a = new LocalKey(null);

   private LocalDependencies() {
   }
}
