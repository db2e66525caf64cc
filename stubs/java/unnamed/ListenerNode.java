// Stand-in for Guava AbstractFuture's Listener node (renamed), with the TOMBSTONE that marks a cleared stack.
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerNode {
    public static final ListenerNode TOMBSTONE = new ListenerNode(null, null);

    public ListenerNode(Runnable task, Executor executor) {
    }
}
