// Stand-in for Guava AbstractFuture's Waiter node (renamed), with the TOMBSTONE that marks a cleared stack.
package unnamed;

public final class WaiterNode {
    public static final WaiterNode TOMBSTONE = new WaiterNode(null);

    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode(Thread thread) {
        this.thread = thread;
    }
}
