// Stand-in for Compose runtime's snapshotFlow(read).collect(collector) and its compiled collect lambda (suspend, so Kotlin).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Re-reads whenever the holder changes and hands each distinct value to the collector. Never completes by itself. */
suspend fun observeChanges(reader: ValueReader, collector: ValueCollector) {
    reader.holder.state.map { reader.invoke() }.distinctUntilChanged().collect { collector(it) }
}

class ValueCollector(
    private val callback: ValueCallback,
    holder: ValueHolder,
    completion: Continuation<Any?>?,
    private val tag: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (tag) {
            4 -> callback.onValue(value)
            else -> throw IllegalStateException("unknown ValueCollector tag $tag")
        }
    }
}
