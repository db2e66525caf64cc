// Stand-in for the lifecycle observer androidx.activity's ActivityResultRegistry.register(key, owner, contract, callback) adds.
package unnamed;

public final class ResultObserver implements LifecycleEventObserver {
    private final ResultRegistry registry;
    private final String key;
    private final MultiCallback callback;
    private final JsonUtils contract;

    public ResultObserver(ResultRegistry registry, String key, MultiCallback callback, JsonUtils contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            registry.setCallback(key, callback, contract);
        } else if (event == LifecycleEvent.ON_STOP) {
            registry.clearCallback(key);
        } else if (event == LifecycleEvent.ON_DESTROY) {
            registry.unregister(key);
        }
    }
}
