// Stand-in for the channel send the Compose node uses (a suspend call, so written in Kotlin).
package unnamed

import kotlinx.coroutines.channels.SendChannel

object PositionSender {
    suspend fun send(channel: SendChannel<Long>, value: Long) {
        channel.send(value)
    }
}
