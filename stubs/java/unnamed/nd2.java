// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current: the host's store.
package unnamed;

public final class nd2 {
    public static ft4 a(ComposeContext composer) {
        return composer.host.viewModels;
    }
}
