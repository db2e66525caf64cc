// Stand-in for Compose's PointerInputResetException holder (renamed): the shared cancellation cause.
package unnamed;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellation {
    public static final CancellationException CAUSE = new CancellationException("Pointer input was reset");
}
