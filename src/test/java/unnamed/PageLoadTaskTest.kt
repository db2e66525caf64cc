/*
 * Runs loadPage once over a box whose list no server has, preloaded with two partial copies of one
 * title. It then checks what the load leaves behind: both flags cleared, one load counted, a
 * single merged list published, and the box's session lock free again.
 */
package unnamed

import com.prilelor.app.NebulaApplication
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

    /** An empty page (no server has this list) after two halves of one title. */
    private val box = RequestBox("no-such-list").also {
        (it.items as ArrayList<Any?>).addAll(listOf(MediaItem("m1", "Title", overview = "plot"), MediaItem("m1", "Title", rating = 7.5)))
    }

    @Test
    fun loadSetsTheFlagsMergesAndPublishesUnderTheReleasedLock() = runBlocking {
        loadPage(box, repository, state, { published += it })
        assertFalse(state.loading || state.failed)
        assertEquals(1, state.loadCount)
        // Both copies carry id m1, so they become one item holding the first's overview and the
        // second's rating.
        assertEquals(listOf(MediaItem("m1", "Title", overview = "plot", rating = 7.5)), published.single())
        assertFalse((box.session as Mutex).isLocked)
    }
}
