// Stand-in for Compose foundation's MutableInteractionSource (suspend emit of press interactions), so written in Kotlin.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

class InteractionSink {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    suspend fun handle(interaction: Any) {
        flow.emit(interaction)
    }
}
