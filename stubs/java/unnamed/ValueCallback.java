// Stand-in for the callback a Compose snapshotFlow collector hands each new value to.
package unnamed;

public interface ValueCallback {
    void onValue(Object value);
}
