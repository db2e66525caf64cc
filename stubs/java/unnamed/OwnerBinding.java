// Stand-in for the (lifecycle owner, back callback) pair androidx's dispatcher keeps per registration.
package unnamed;

public final class OwnerBinding {
    public final LifecycleSource owner;
    public final BackCallback callback;

    public OwnerBinding(LifecycleSource owner, BackCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
