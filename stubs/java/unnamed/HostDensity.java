// Stand-in for Compose UI's suspending pointer-input node as seen by its handlers: density, node size, scope, handler list.
package unnamed;

import java.util.Collection;
import kotlinx.coroutines.CoroutineScope;

public interface HostDensity extends Density {
    /** Node size: width in the high 32 bits, height in the low 32 bits (plain ints). */
    long getSize();

    CoroutineScope coroutineScope();

    Object getHandlersLock();

    Collection<DensityDelegate> getHandlers();

    /** The layout node this input node is attached to, or null while detached. */
    AttachedNode getNode();
}
