/*
 * Checks that the Robolectric-built download service returns the app graph's download controller
 * through downloadManager, and that once the graph is set to null the same property throws
 * UninitializedPropertyAccessException, so it reads the graph on each access.
 */
package unnamed

import com.prilelor.app.NebulaApplication
import com.prilelor.app.data.download.NebulaDownloadService
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NebulaDownloadServiceTest {
    @Test
    fun theServiceRunsTheGraphsControllerAndFailsWithoutAGraph() {
        val app = RuntimeEnvironment.getApplication() as NebulaApplication
        val service = Robolectric.buildService(NebulaDownloadService::class.java).create().get()
        assertSame(app.graph.downloads, service.downloadManager)
        app.graph = null
        assertThrows(UninitializedPropertyAccessException::class.java) { service.downloadManager }
    }
}
