// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current: the host's store.
package unnamed;

public final class LocalViewModelStoreOwner {
    public static ViewModelStoreOwner a(ComposeContext composer) {
        return composer.host.viewModels;
    }
}
