package unnamed

import org.junit.Assert.*
import org.junit.Test

class DownloadControllerTest {
    @Test
    fun statesFollowProgressStopFailAndCompleteAndOnlyStoppedOrFailedOnesRequeue() {
        val c = DownloadController(null)
        val meta = DownloadMeta("T", "http://h/t.mp4")
        val queued = c.enqueue("m|", meta)
        assertSame(queued, c.enqueue("m|", DownloadMeta("U", "http://h/u.mp4")))
        assertEquals(DownloadItem("m|", meta, 2, 25, 100, 0.25f), c.updateProgress("m|", 25, 100))
        assertTrue(c.stop("m|").isStopped)
        assertEquals(queued, c.enqueue("m|", meta))
        assertTrue(c.fail("m|").isFailed)
        assertEquals(0, c.enqueue("m|", meta).state)
        c.enqueue("m|e1", meta)
        assertEquals(-1f, c.updateProgress("m|e1", 7, -1).progress)
        val done = c.complete("m|e1")
        assertEquals(DownloadItem("m|e1", meta, 3, 7, 7, 1f), done)
        assertSame(done, c.enqueue("m|e1", meta))
        assertNull(c.stop("m|e2"))
        c.remove("m|")
        assertEquals(mapOf("m|e1" to done), c.states.value)
    }
}
