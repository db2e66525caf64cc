/*
 * Checks that updatePosition sends one Long with x's float bits in the high word and y's in the
 * low; y = -2f has its sign bit set, so sign-extending it would overwrite x's half.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PositionUpdateJobTest {
    @Test
    fun sendsXInTheHighAndYInTheLowWordWithoutSignSpill() = runBlocking {
        val host = RenderHost()
        host.updatePosition(3.5f, -2f)
        val packed = host.channel.receive()
        assertEquals(3.5f, Float.fromBits((packed shr 32).toInt()))
        assertEquals(-2f, Float.fromBits(packed.toInt()))
    }
}
