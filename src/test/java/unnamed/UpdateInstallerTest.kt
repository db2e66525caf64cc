/*
 * Points the updater at a local server and reads back its latest and newer values; the start-up
 * task is expected to reach the server with its manifest URL in an X-Asked header.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Nothing is installed: the check only keeps the version found and whether it is newer. */
@RunWith(RobolectricTestRunner::class)
class UpdateInstallerTest {
    private val app = LocalServer.startedApp()
    private val s = LocalServer()
    private val updater = app.graph.updater

    @After
    fun close() = s.close()

    @Test
    fun startUpCheckReadsTheNamedManifestAndKeepsANewerVersion() = runBlocking {
        s.on("/update.json", """{"versionCode":7,"versionName":"1.7","url":"http://127.0.0.1/a.apk","size":1}""")
        UpdateCheckTask(updater, null).invoke(this)
        assertEquals("https://updates.example/update.json", s.requests.single().getHeader("X-Asked"))
        // The manifest's size is not part of what is kept.
        assertEquals(UpdateInfo(7, "1.7", "http://127.0.0.1/a.apk"), updater.latest.value)
        assertTrue(updater.newer.value)
    }

    @Test
    fun theAppsOwnVersionIsNotNewerAndAFailedCheckChangesNothing() = runBlocking {
        val own = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode
        s.on("/u.json", """{"versionCode":$own}""")
        updater.check(s.base + "/u.json")
        assertEquals(UpdateInfo(own), updater.latest.value)
        // A versionCode equal to the installed one does not count as newer.
        assertFalse(updater.newer.value)
        s.on("/u.json", "", 500)
        updater.check(s.base + "/u.json")
        // The 500 answer leaves the earlier result in place.
        assertEquals(UpdateInfo(own), updater.latest.value)
    }
}
