// Stand-in for Guava AbstractFuture's AtomicHelper (renamed): the updates of a future's state fields.
package unnamed;

public abstract class FutureStateHelper {
    public abstract ListenerNode clearListeners(StateFuture future);

    public abstract WaiterNode clearWaiters(StateFuture future);

    public abstract void setNext(WaiterNode waiter, WaiterNode next);

    public abstract void setThread(WaiterNode waiter, Thread thread);

    public abstract boolean casListeners(StateFuture future, ListenerNode expected, ListenerNode update);

    public abstract boolean casValue(StateFuture future, Object expected, Object update);

    public abstract boolean casWaiters(StateFuture future, WaiterNode expected, WaiterNode update);
}
