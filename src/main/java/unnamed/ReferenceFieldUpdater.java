/*
 * Implements the future's state-update helper with plain field access guarded by synchronized
 * blocks on the future, instead of atomic instructions. The three cas methods swap listeners,
 * waiters or value only when the current field is the exact expected reference, and the two clear
 * methods swap in a tombstone and hand back what was there before.
 */
package unnamed;

// Updates the future's state fields while holding the future's monitor
public final class ReferenceFieldUpdater extends FutureStateHelper {
    @Override
    public final ListenerNode clearListeners(StateFuture future) {
        ListenerNode tombstone = ListenerNode.TOMBSTONE;
        ListenerNode listeners;
        synchronized (future) {
            listeners = future.listeners;
            // Once the tombstone is in place a repeat call leaves it and returns the tombstone
            // itself, letting callers tell an already-cleared list apart.
            if (listeners != tombstone) {
                future.listeners = tombstone;
            }
        }
        return listeners;
    }

    @Override
    public final WaiterNode clearWaiters(StateFuture future) {
        WaiterNode tombstone = WaiterNode.TOMBSTONE;
        WaiterNode waiters;
        synchronized (future) {
            waiters = future.waiters;
            if (waiters != tombstone) {
                future.waiters = tombstone;
            }
        }
        return waiters;
    }

    @Override
    public final void setNext(WaiterNode waiter, WaiterNode next) {
        // Plain write with no lock taken, unlike the cas methods.
        waiter.next = next;
    }

    @Override
    public final void setThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean casListeners(StateFuture future, ListenerNode expected, ListenerNode update) {
        synchronized (future) {
            if (future.listeners != expected) {
                return false;
            }
            future.listeners = update;
        }
        return true;
    }

    @Override
    public final boolean casValue(StateFuture future, Object expected, Object update) {
        synchronized (future) {
            // Compares by reference with !=, so an equal but distinct object counts as a mismatch
            // and the method returns false.
            if (future.value != expected) {
                return false;
            }
            future.value = update;
        }
        return true;
    }

    @Override
    public final boolean casWaiters(StateFuture future, WaiterNode expected, WaiterNode update) {
        synchronized (future) {
            if (future.waiters != expected) {
                return false;
            }
            future.waiters = update;
        }
        return true;
    }
}
