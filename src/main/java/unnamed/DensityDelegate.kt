/*
 * Wraps a HostDensity as both a Density and a Continuation: unit conversions go to the host,
 * except the two dp/px conversions computed here from its density. awaitMode suspends the caller
 * and stores its continuation with the requested mode; runWithTimeout runs a block while a
 * host-scoped job fails that stored continuation with AwaitTimeoutException once the timeout
 * elapses, and runOrNull turns that failure into null. Resuming this object removes it from the
 * host's handler list under the host's lock, then passes the result to the completion
 * continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class DensityDelegate(
    val host: HostDensity,
    val completion: CancellableContinuation<Any?>
) : Density,
    Continuation<Any?> {

    val delegate: HostDensity = host
    val emptyContext: EmptyCoroutineContext = EmptyCoroutineContext
    var mode: Mode = Mode.Main
    /**
     * Set by awaitMode and cleared once a timeout fails it.
     */
    var pendingAwait: CancellableContinuation<Any?>? = null
        set

    /**
     * The block only records the continuation, so a second awaitMode replaces one still pending.
     */
    suspend fun awaitMode(mode: Mode): Any? {
        return suspendCancellableCoroutine { cont ->
            this.mode = mode
            this.pendingAwait = cont
        }
    }

    // Half of the amount by which the minimum touch target exceeds the node size, packed as two floats.
    fun getCenterOffset(): Long {
        val minSize = host.toRawSize(SharedUtils.requireNode(host).viewConfiguration.minimumTouchTargetSize())
        val size = host.size
        // The minimum size halves are float bits, the node size halves plain ints; a minimum of 48
        // by 48 on a 40 by 30 node gives dx 4 and dy 9, and a larger node gives 0, never a
        // negative offset.
        val dx = maxOf(0f, Float.fromBits((minSize shr 32).toInt()) - (size shr 32).toInt()) / 2f
        val dy = maxOf(0f, Float.fromBits((minSize and 0xFFFFFFFFL).toInt()) - (size and 0xFFFFFFFFL).toInt()) / 2f
        return (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    fun getConfig(): Config {
        return SharedUtils.requireNode(host).viewConfiguration
    }

    override val context: CoroutineContext
        get() = emptyContext

    override fun getDensity(): Float {
        return delegate.getDensity()
    }

    override fun getFontScale(): Float {
        return delegate.getFontScale()
    }

    suspend fun runOrNull(timeoutMillis: Long, block: suspend DensityDelegate.() -> Any?): Any? {
        return try {
            runWithTimeout(timeoutMillis, block)
        } catch (e: AwaitTimeoutException) {
            null
        }
    }

    suspend fun runWithTimeout(timeoutMillis: Long, block: suspend DensityDelegate.() -> Any?): Any? {
        // A zero or negative timeout fails a pending await at once, before the block runs.
        // A failed await is no longer pending, so it is cleared and never resumed twice.
        if (timeoutMillis <= 0L) {
            pendingAwait?.resumeWith(Result.failure(AwaitTimeoutException(timeoutMillis)))
            pendingAwait = null
        }
        // Fails the pending await once the timeout elapses.
        val timeoutJob = host.coroutineScope().launch {
            delay(timeoutMillis)
            pendingAwait?.resumeWith(Result.failure(AwaitTimeoutException(timeoutMillis)))
            pendingAwait = null
        }
        try {
            return block(this)
        } finally {
            // Cancels the timer once the block ends, normally or by exception, so it cannot fail a
            // later await.
            timeoutJob.cancel(TimeoutCancellation.CAUSE)
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        // The handler list is shared with the host, so removal happens under the host's lock.
        synchronized(host.handlersLock) { host.handlers.remove(this) }
        completion.resumeWith(result)
    }

    override fun toDp(intValue: Int): Float {
        return delegate.toDp(intValue)
    }

    override fun toRawSize(value: Long): Long {
        return delegate.toRawSize(value)
    }

    override fun toDpFromPx(value: Float): Float {
        // A value of 30 at density 2 gives 15.
        return value / delegate.getDensity()
    }

    override fun roundToPx(value: Float): Int {
        return delegate.roundToPx(value)
    }

    override fun toSp(f2: Float): Long {
        return delegate.toSp(f2)
    }

    override fun toSpFromFloat(f: Float): Long {
        return delegate.toSpFromFloat(f)
    }

    override fun toDpFromSp(it: Long): Float {
        return delegate.toDpFromSp(it)
    }

    override fun toDpFromSize(it: Long): Long {
        return delegate.toDpFromSize(it)
    }

    override fun toPxFromDp(value: Float): Float {
        return delegate.getDensity() * value
    }

    override fun toPxFromSp(value: Long): Float {
        return delegate.toPxFromSp(value)
    }

}
