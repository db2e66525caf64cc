// Stand-in for kotlinx.coroutines.CoroutineScope (renamed): joined to the real interface.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}
