// Stand-in for kotlin.coroutines.Continuation (renamed): joined to the real interface.
package unnamed;

import kotlin.coroutines.Continuation;

public interface Resumable extends Continuation<Object> {
}
