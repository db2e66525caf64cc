/*
 * Checks ReferenceFieldUpdater on a StateFuture's value, listeners and waiters fields. Each clear
 * method puts the class's TOMBSTONE node in and returns what was there. Each compare-and-set
 * changes the field only when it holds the very object given as expected.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class ReferenceFieldUpdaterTest {
    private final ReferenceFieldUpdater updater = new ReferenceFieldUpdater();
    private final StateFuture future = new StateFuture();

    @Test
    public void clearSwapsInTheTombstoneAndReturnsThePreviousStack() {
        ListenerNode listener = new ListenerNode(() -> { }, Runnable::run);
        WaiterNode waiter = new WaiterNode(Thread.currentThread());
        future.listeners = listener;
        future.waiters = waiter;
        assertSame(listener, updater.clearListeners(future));
        // A second clear returns the tombstone that the first one left.
        assertSame(ListenerNode.TOMBSTONE, updater.clearListeners(future));
        assertSame(ListenerNode.TOMBSTONE, future.listeners);
        assertSame(waiter, updater.clearWaiters(future));
        assertSame(WaiterNode.TOMBSTONE, updater.clearWaiters(future));
        assertSame(WaiterNode.TOMBSTONE, future.waiters);
    }

    @Test
    public void compareAndSetMatchesByIdentity() {
        String current = new String("done");
        future.value = current;
        // An equal but distinct string fails, so matching is by reference, not equals.
        assertFalse(updater.casValue(future, new String("done"), "other"));
        assertSame(current, future.value);
        assertTrue(updater.casValue(future, current, "other"));
        assertSame("other", future.value);

        ListenerNode listener = new ListenerNode(null, null);
        // The field is still null, so expecting a listener fails, while expecting null then
        // succeeds.
        assertFalse(updater.casListeners(future, listener, ListenerNode.TOMBSTONE));
        assertTrue(updater.casListeners(future, null, listener));
        assertSame(listener, future.listeners);
        WaiterNode waiter = new WaiterNode(null);
        assertFalse(updater.casWaiters(future, waiter, null));
        assertTrue(updater.casWaiters(future, null, waiter));
        assertSame(waiter, future.waiters);
    }
}
