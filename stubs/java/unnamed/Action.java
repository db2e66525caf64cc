// Stand-in for the Compose UI toolkit's runnable type that DeferredAction implements.
package unnamed;

public interface Action extends Runnable {
}
