// Stand-in for androidx.activity's ActivityResultLauncher as ActivityResultRegistry.register returns it (tag 0: lifecycle-aware).
package unnamed;

public final class ResultLauncher implements PermissionLauncher {
    private final ResultRegistry registry;
    private final String key;
    private final JsonUtils contract;

    public ResultLauncher(ResultRegistry registry, String key, JsonUtils contract, int tag) {
        if (tag != 0) throw new IllegalArgumentException("ResultLauncher tag " + tag);
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public void launch(Object input) {
        Integer rc = registry.keyToRc.get(key);
        if (rc == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        registry.launchedKeys.add(key);
        try {
            registry.onLaunch(rc, contract, input);
        } catch (RuntimeException e) {
            registry.launchedKeys.remove(key);
            throw e;
        }
    }
}
