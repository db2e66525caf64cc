// Stand-in for the (lifecycle owner, back callback) pair androidx's dispatcher keeps per registration.
package unnamed;

public final class OwnerBinding {
    public OwnerBinding(LifecycleSource owner, BackCallback callback) {
    }
}
