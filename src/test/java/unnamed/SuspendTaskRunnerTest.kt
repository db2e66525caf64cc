/*
 * Checks runTask, which hands its callback the given value and then each later value of the holder
 * until cancelled. It also checks runWithDelay, which a timeout cuts off after 1.5 seconds and
 * which calls its dismiss action unless the priority is PreventUserInput.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.*
import org.junit.Test

class SuspendTaskRunnerTest {
    @Test
    fun runTaskPublishesTheTagThenEachChange() = runBlocking {
        val holder = ValueHolder()
        val seen = mutableListOf<Any?>()
        // Started undispatched so runTask has reported first and is waiting before the update
        // arrives.
        val job = launch(start = CoroutineStart.UNDISPATCHED) { runTask(holder, "first", ValueCallback { seen += it }) }
        holder.update("second")
        // Yielding lets the collector take second before the job is cancelled.
        yield()
        job.cancel()
        assertEquals(listOf("first", "second"), seen)
    }

    @Test
    fun showIsCutAfterOneAndAHalfSecondsAndDismissedUnlessPreventUserInput() = runBlocking {
        for (priority in listOf(MutatePriority.UserInput, MutatePriority.PreventUserInput)) {
            var dismissed = 0
            val start = System.nanoTime()
            try {
                runWithDelay({ dismissed++ }, ShowRequest(), priority)
                fail("no timeout")
            } catch (e: TimeoutCancellationException) {
            }
            assertTrue((System.nanoTime() - start) / 1_000_000 >= 1500)
            assertEquals(if (priority == MutatePriority.PreventUserInput) 0 else 1, dismissed)
        }
    }
}
