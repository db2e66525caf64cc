// Stand-in for Material3's compiled tooltip-show block (R8 lambda group; a suspend lambda, so Kotlin): tag 24 waits until dismissed.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class ShowBlock(val request: ShowRequest, completion: Continuation<Any?>?, private val tag: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (tag) {
        // Waits until dismissed or cancelled (the caller's timeout).
        24 -> suspendCancellableCoroutine<Unit> { cont ->
            request.pending = cont
        }
        else -> throw IllegalStateException("unknown ShowBlock tag $tag")
    }
}
