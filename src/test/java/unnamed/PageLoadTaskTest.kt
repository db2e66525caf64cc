package unnamed

import com.prilelor.app.NebulaApplication
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PageLoadTaskTest {
    private val repository = (RuntimeEnvironment.getApplication() as NebulaApplication).graph.repository
    private val state = LoadState()
    private val published = mutableListOf<Any?>()

    /** An empty page (no such server) after two halves of one title. */
    private val box = RequestBox("no-such-server").also {
        (it.items as ArrayList<Any?>).addAll(listOf(MediaItem("m1", "Title", overview = "plot"), MediaItem("m1", "Title", rating = 7.5)))
    }

    /** Every timeout has passed as soon as it is set; records the one asked for. */
    @OptIn(InternalCoroutinesApi::class)
    private class ElapsedClock : CoroutineDispatcher(), Delay {
        var timeoutMillis = 0L
        override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)
        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) = TODO()
        override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
            timeoutMillis = timeMillis
            block.run()
            return DisposableHandle { }
        }
    }

    @Test
    fun loadSetsTheFlagsMergesAndPublishesUnderTheReleasedLock() = runBlocking {
        loadPage(box, repository, state, { published += it })
        assertFalse(state.loading || state.failed)
        assertEquals(1, state.loadCount)
        assertEquals(listOf(MediaItem("m1", "Title", overview = "plot", rating = 7.5)), published.single())
        assertFalse((box.session as Mutex).isLocked)
    }

    @Test
    fun timedOutLoadIsMarkedFailedAfterTwentySeconds() {
        val clock = ElapsedClock()
        runBlocking(clock) { loadPage(box, repository, state, { published += it }) }
        assertEquals(20_000L, clock.timeoutMillis)
        assertTrue(state.failed)
        assertFalse(state.loading)
        assertEquals(1, state.loadCount)
        assertEquals(1, (published.single() as List<*>).size)
        assertFalse((box.session as Mutex).isLocked)
    }
}
