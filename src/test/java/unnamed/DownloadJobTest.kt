/*
 * Drives the app's screens through Screens on a LocalServer that serves three movies and a stream
 * for Alpha. Starting a download takes two steps: a chip click asks Android for the download
 * service, then runService creates that service and runs its start command. The tests follow the
 * chip through its states, the saved file, the notification and the downloads screen.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import com.prilelor.app.MainActivity
import com.prilelor.app.data.download.NebulaDownloadService
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A title's Download chip through the download service to its file, the chip's states and the downloads view. */
@RunWith(RobolectricTestRunner::class)
class DownloadJobTest {
    private val app = LocalServer.startedApp()
    private val s = LocalServer()
    private val ui = Screens(app)

    @After
    fun close() = s.close()

    /**
     * stream is the HTTP status of the stream path, so 404 makes the download fail.
     */
    private fun details(stream: Int) {
        s.jellyfin("""{"Id":"m1","Name":"Alpha"},{"Id":"m2","Name":"Beta"},{"Id":"m3","Name":"Gamma"}""")
        s.on("/Videos/m1/stream", "frames", stream)
        ui.start()
        ui.click("Alpha")
    }

    /** The system starts the service the app asked for (Robolectric only records the start). */
    private fun runService() {
        // Waits for the start request, then builds the service from that same intent and runs one
        // start command with flags 0 and start id 1.
        ui.until { shadowOf(app).peekNextStartedService() != null }
        Robolectric.buildService(NebulaDownloadService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
    }

    @Test
    fun aDownloadIsSavedItsChipEndsDownloadedAndItsNotificationOpensTheDownloadsWhichPlayIt() {
        details(200)
        ui.click("Download")
        runService()
        ui.click("Downloaded")
        val file = app.graph.downloads.fileFor("movie:alpha:|")
        assertEquals("frames", file.readText())
        assertEquals(DownloadItem("movie:alpha:|", DownloadMeta("Alpha", s.base + "/Videos/m1/stream?static=true&api_key=t1"), 3, 6, 6, 1f), app.graph.downloads.states.value["movie:alpha:|"])
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        // The notification's content intent carries the action that opens the downloads screen in
        // a new MainActivity.
        val open = shadowOf(posted.contentIntent).savedIntent
        assertEquals("com.prilelor.app.SHOW_DOWNLOADS", open.action)
        ui.activity = Robolectric.buildActivity(MainActivity::class.java, open).setup().get()
        assertEquals(listOf("Downloads", "1", "Alpha", "Downloaded"), ui.texts().subList(2, 6))
        ui.click("Downloaded")
        // A finished download plays from the local file, not from the server stream.
        assertEquals(Uri.fromFile(file).toString(), ui.remembered<PlayerImpl>().sources.single().uri.toString())
        ui.until { ui.remembered<PlayerImpl>().isPlaying }
        ui.back()
        ui.click("Downloads")
        assertFalse("Downloads" in ui.texts())
    }

    @Test
    fun aFailingStreamEndsAtRetryAndARetryAfterAStopSavesIt() {
        details(404)
        ui.click("Download")
        runService()
        ui.click("Retry")
        // The stream is switched to 200 after the Retry click and before any further service run.
        s.on("/Videos/m1/stream", "frames")
        ui.click("Queued")
        runService()
        ui.click("Paused")
        runService()
        ui.find { it is android.widget.TextView && it.text == "Downloaded" }
        // There are two stream requests: the failing one and the one that saved the file, so no
        // other service run fetched the stream.
        assertEquals(2, s.paths().count { it.startsWith("/Videos/m1/stream") })
    }

    @Test
    fun nothingIsQueuedWithoutAStreamNorFromAnEmptyPendingList() {
        s.jellyfin("")
        s.on("IncludeItemTypes=Series", """{"Items":[{"Id":"s1","Name":"Delta","Type":"Series"},{"Id":"s2","Name":"Echo","Type":"Series"},{"Id":"s3","Name":"Fox","Type":"Series"}]}""")
        s.on("/Shows/s1/Episodes", """{"Items":[{"Id":"e1","Name":"Pilot","IndexNumber":1}]}""")
        s.on("/Shows/s2/Episodes", """{"Items":[]}""")
        ui.start()
        // Echo has no episodes, so its Download adds nothing.
        ui.click("Echo")
        ui.click("Download")
        ui.back()
        ui.click("Delta")
        ui.click("Download S1")
        ui.click("0 of 1")
        // Waits for every job still running in the download scope before reading the states.
        runBlocking { app.graph.downloads.scope.coroutineContext.job.children.toList().joinAll() }
        // Only Delta's single episode is queued, keyed by season and episode as 1-1.
        assertEquals(setOf("series:delta:|1-1"), app.graph.downloads.states.value.keys)
    }
}
