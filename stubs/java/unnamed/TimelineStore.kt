// Stand-in for a Compose lazy-list/pager scroll state (suspend scroll calls, so Kotlin): its items; no scrolling here.
package unnamed

import kotlinx.coroutines.yield

class TimelineStore(private val items: List<Any?>) {
    /** Lets pending updates run before the state is read. */
    suspend fun settle() {
        yield()
    }

    fun itemAt(index: Int): Any? = items[index]

    suspend fun scrollTo(item: Any?, offset: Float, animate: Boolean) {
    }

    companion object {
        suspend fun refresh(store: TimelineStore, pivot: Int) {
        }
    }
}
