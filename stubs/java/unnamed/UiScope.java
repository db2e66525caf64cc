// Stand-in for kotlinx.coroutines.CoroutineScope (renamed, the UI's scope): joined to the real interface; also a TaskScope.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface UiScope extends TaskScope {
    /** A scope over the given context (add a Job to make it cancellable). */
    static UiScope of(CoroutineContext context) {
        return () -> context;
    }
}
