package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** One paged request: the provider key it loads, its lock (a LoadSession) and the items loaded so far (an ArrayList). */
class RequestBox(
    val key: String,
    val session: Any? = LoadSession(),
    val items: Any? = ArrayList<Any?>(),
)

/** Loading flags of a paged list. */
class LoadState {
    var loading = false
    var failed = false
    var loadCount = 0
}

/** Receives the merged items after each page. */
fun interface ResultSink {
    fun accept(value: Any?)
}

/** The compiled page-fetch lambdas (R8 lambda group); tag 13 marks the state loading and fetches the box's items. */
class FetchItemsBlock(
    val repository: MediaRepository,
    val state: LoadState,
    val box: RequestBox,
    completion: Continuation<Any?>?,
    val tag: Int,
) : suspend (CoroutineScope) -> List<Any?>? {
    override suspend fun invoke(scope: CoroutineScope): List<Any?>? = when (tag) {
        13 -> {
            state.loading = true
            repository.getItemsFor(box.key)
        }
        else -> throw IllegalStateException("unknown FetchItemsBlock tag $tag")
    }
}
