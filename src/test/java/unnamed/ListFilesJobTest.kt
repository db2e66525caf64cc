/*
 * Runs the start-up ListFilesJob in the test's own coroutine scope against a LocalServer that
 * serves three movies. After it returns, the repository knows exactly one server, detected as
 * JELLYFIN, and the home holds one section with the three titles in order.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListFilesJobTest {
    private val app = LocalServer.startedApp()
    private val s = LocalServer()

    @After
    fun close() = s.close()

    @Test
    fun startUpRefreshDetectsTheServersThenBuildsTheHome() = runBlocking {
        s.jellyfin("""{"Id":"m1","Name":"Alpha"},{"Id":"m2","Name":"Beta"},{"Id":"m3","Name":"Gamma"}""")
        val repository = app.graph.repository
        ListFilesJob(app, repository, null, 28).invoke(this)
        assertEquals(ProviderType.JELLYFIN, repository.source.servers.value.single().config.type)
        assertEquals(listOf("Alpha", "Beta", "Gamma"), repository.homeState.value.sections.single().items.map { it.title })
    }
}
