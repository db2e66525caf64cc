/*
 * Tests DensityDelegate against a fake host whose size and coroutine scope are set per test. The
 * delegate() helper builds each delegate inside a suspended caller coroutine, which the delegate
 * later resumes or the test cancels. The tests cover centre offsets, px/dp conversion, timed waits
 * for a mode, and resumption that first removes the delegate from the host's handlers.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.yield
import org.junit.Assert.*
import org.junit.Test

class DensityDelegateTest {
    /**
     * Every Host uses this list as its handler collection and as its lock, so a test can see a
     * delegate deregister.
     */
    private val registered = mutableListOf<DensityDelegate>()

    /** A host at density 2 whose minimum touch target is 24 x 24 dp. */
    private inner class Host(private val size: Long, private val scope: CoroutineScope) : HostDensity {
        override fun getSize() = size
        override fun coroutineScope() = scope
        override fun getHandlersLock(): Any = registered
        override fun getHandlers(): MutableCollection<DensityDelegate> = registered
        override fun getNode() = AttachedNode(Config(pack(24f, 24f), null, null))
        override fun getDensity() = 2f
        override fun getFontScale() = 1f
        // Unpacks the high and low floats and doubles each for density 2, so 24 x 24 dp becomes 48
        // x 48 px.
        override fun toRawSize(dpSize: Long) = pack(Float.fromBits((dpSize shr 32).toInt()) * 2, Float.fromBits(dpSize.toInt()) * 2)
        override fun toDp(px: Int) = TODO()
        override fun toDpFromPx(px: Float) = TODO()
        override fun roundToPx(dp: Float) = TODO()
        override fun toSp(dp: Float) = TODO()
        override fun toSpFromFloat(value: Float) = TODO()
        override fun toDpFromSp(sp: Long) = TODO()
        override fun toDpFromSize(size: Long) = TODO()
        override fun toPxFromDp(dp: Float) = TODO()
        override fun toPxFromSp(sp: Long) = TODO()
    }

    /**
     * Puts a's float bits in the high 32 bits and b's in the low 32; the mask stops a negative bit
     * pattern in b from sign-extending over a.
     */
    private fun pack(a: Float, b: Float) = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffffffffL)

    private fun CoroutineScope.delegate(width: Int = 40, height: Int = 30): Pair<DensityDelegate, kotlinx.coroutines.Deferred<Any?>> {
        lateinit var dd: DensityDelegate
        // UNDISPATCHED runs the block at once up to its suspension, so dd is assigned before the
        // return; the Deferred completes only when the delegate resumes that continuation.
        val caller = async(start = CoroutineStart.UNDISPATCHED) {
            suspendCancellableCoroutine<Any?> { dd = DensityDelegate(Host((width.toLong() shl 32) or height.toLong(), this@delegate), it) }
        }
        return dd to caller
    }

    @Test
    fun centerOffsetIsHalfTheShortfallToTheTouchTargetAndPxDpUseTheDensity() = runBlocking {
        val (small, c1) = delegate(40, 30)
        // The touch target is 48 x 48 px, so (48 - 40) / 2 = 4 and (48 - 30) / 2 = 9; at 50 x 60
        // both sides already exceed it, which gives 0.
        assertEquals(pack(4f, 9f), small.getCenterOffset())
        val (large, c2) = delegate(50, 60)
        assertEquals(pack(0f, 0f), large.getCenterOffset())
        assertEquals(5f, small.toDpFromPx(10f))
        assertEquals(10f, small.toPxFromDp(5f))
        c1.cancel(); c2.cancel()
    }

    @Test
    fun timeoutFailsThePendingAwaitAndIsCancelledWhenTheBlockEnds() = runBlocking {
        val (dd, caller) = delegate()
        val start = System.nanoTime()
        // Nothing supplies a mode, so the wait runs out its 100 ms and runOrNull gives null
        // instead of throwing.
        assertNull(dd.runOrNull(100) { awaitMode(Mode.Main) })
        assertTrue((System.nanoTime() - start) / 1_000_000 >= 100)
        try {
            dd.runWithTimeout(50) { awaitMode(Mode.Main) }
            fail("no timeout")
        } catch (e: AwaitTimeoutException) {
        }
        assertEquals("fast", dd.runWithTimeout(50) { "fast" })
        val later = async(start = CoroutineStart.UNDISPATCHED) { dd.awaitMode(Mode.Main) }
        delay(150)
        assertTrue(later.isActive)
        // A timeout of 0 still lets the block return, and ending the block cancels the wait that
        // began outside it.
        assertEquals("block", dd.runWithTimeout(0) { "block" })
        yield()
        assertTrue(later.isCancelled)
        val again = async(start = CoroutineStart.UNDISPATCHED) { dd.awaitMode(Mode.Main) }
        assertEquals("late", dd.runWithTimeout(0) { yield(); "late" })
        assertTrue(again.isCancelled)
        caller.cancel()
    }

    @Test
    fun resumeWithDeregistersFromTheHostThenResumesTheCaller() = runBlocking {
        val (dd, caller) = delegate()
        registered += dd
        dd.resumeWith(Result.success("done"))
        assertTrue(registered.isEmpty())
        assertEquals("done", caller.await())
    }
}
