// Stand-in for androidx.activity's ActivityResultLauncher as ActivityResultRegistry.register returns it (tag 0).
package unnamed;

/**
 * Unlike androidx's ActivityResultLauncher, this stub has no getContract() and no launch overload
 * that takes ActivityOptionsCompat.
 */
public final class ResultLauncher implements PermissionLauncher {
    private final ResultRegistry registry;
    private final String key;
    private final ResultContract contract;

    public ResultLauncher(ResultRegistry registry, String key, ResultContract contract, int tag) {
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

    /** Frees the key; the launcher can't launch any more. */
    public void unregister() {
        registry.unregister(key);
    }
}
