package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** One paged list: its name (a shelf's title, the key its servers page), its lock (a LoadSession) and the items loaded so far (an ArrayList). */
class RequestBox(
    val key: String,
    val session: Any? = LoadSession(),
    val items: Any? = ArrayList<Any?>(),
)

/** Loading flags of a paged list; the two flags are screen state (a write recomposes the screens that show them). */
class LoadState {
    private val loadingState = SnapshotState(false)
    private val failedState = SnapshotState(false)
    var loading: Boolean
        get() = loadingState.value == true
        set(value) = loadingState.setValue(value)
    var failed: Boolean
        get() = failedState.value == true
        set(value) = failedState.setValue(value)
    var loadCount = 0
}

/** Receives the merged items after each page. */
fun interface ResultSink {
    fun accept(value: Any?)
}

/**
 * The compiled page-fetch lambdas (R8 lambda group); tag 13 marks the state loading and fetches the next page (the
 * state's loadCount) of the box's list from each home server; a server without it, or failing, adds nothing.
 */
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
            repository.homeState.value.keys.flatMap { id ->
                repository.providers.getProvider(id)?.let { runCatching { it.fetchPage(box.key, state.loadCount) }.getOrNull() }.orEmpty()
            }
        }
        else -> throw IllegalStateException("unknown FetchItemsBlock tag $tag")
    }
}
