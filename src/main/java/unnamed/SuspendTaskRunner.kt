/*
 * runTask stores a value in the holder, then observes it through a reader and a collector that
 * feeds the callback. runWithDelay runs a show block for at most 1.5 seconds and then, depending
 * on the priority, dismisses the state.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.withTimeout

suspend fun runTask(holder: ValueHolder, tag: Any?, callback: ValueCallback) {
    holder.update(tag)
    observeChanges(ValueReader(holder, 4), ValueCollector(callback, holder, null, 4))
}

suspend fun runWithDelay(state: DismissibleState, tag: ShowRequest, m: MutatePriority) {
    val preventUserInput = MutatePriority.PreventUserInput
    try {
        // When the block exceeds the limit, withTimeout throws, but the finally block still
        // applies the dismiss check.
        withTimeout(1500L, ShowBlock(tag, null, 24))
    } finally {
        // Only dismiss when the request did not come from user input
        if (m != preventUserInput) state.dismiss()
    }
}
