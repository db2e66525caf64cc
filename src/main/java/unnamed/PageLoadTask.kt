/*
 * Runs one item fetch with a 20-second limit, then, while holding the request's session lock,
 * updates the load state and records a failure on timeout. It appends whatever items arrived to
 * the request's list and hands the merged result to the sink.
 */
package unnamed

import kotlinx.coroutines.withTimeoutOrNull

suspend fun loadPage(tag: RequestBox, isRetry: MediaRepository, isLeaving: LoadState, target: ResultSink) {
    val initial = FetchItemsBlock(isRetry, isLeaving, tag, null, 13)
    // Null when loading timed out
    val mediaItems = withTimeoutOrNull(20000L, initial)
    val session = tag.session as LoadSession
    session.lock()
    try {
        isLeaving.loading = false
        isLeaving.loadCount++
        if (mediaItems == null) {
            isLeaving.failed = true
        }
        (tag.items as ArrayList<Any?>).addAll(mediaItems ?: emptyList())
        val merged = isRetry.mergeItems(tag.items as ArrayList<Any?>)
        target.accept(merged)
    } finally {
        // The lock is released in finally, so it is freed even when the merge or the sink throws.
        session.unlock(null)
    }
}
