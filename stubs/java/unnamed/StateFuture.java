// Stand-in for Guava's AbstractFuture state (renamed): its value, listener stack and waiter stack.
package unnamed;

public class StateFuture {
    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile WaiterNode waiters;
}
