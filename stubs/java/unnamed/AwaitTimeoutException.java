// Stand-in for Compose's PointerEventTimeoutCancellationException (renamed): a real CancellationException.
package unnamed;

import java.util.concurrent.CancellationException;

public final class AwaitTimeoutException extends CancellationException {
    public AwaitTimeoutException(long timeoutMillis) {
        super("Timed out waiting for " + timeoutMillis + " ms");
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
