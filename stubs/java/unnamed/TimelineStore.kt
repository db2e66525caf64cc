// Stand-in for a Compose lazy-list/pager scroll state (suspend scroll calls, so Kotlin): items, first visible index and offset.
package unnamed

import kotlinx.coroutines.yield

class TimelineStore(val items: List<Any?>) {
    var firstVisibleIndex = 0
    var scrollOffset = 0f

    /** Lets pending updates run before the state is read. */
    suspend fun settle() {
        yield()
    }

    fun itemAt(index: Int): Any? = items[index]

    suspend fun scrollTo(item: Any?, offset: Float, animate: Boolean) {
        firstVisibleIndex = items.indexOf(item).coerceAtLeast(0)
        scrollOffset = offset
    }

    companion object {
        suspend fun refresh(store: TimelineStore, pivot: Int) {
            store.firstVisibleIndex = pivot.coerceIn(0, maxOf(0, store.items.size - 1))
            store.scrollOffset = 0f
        }
    }
}
