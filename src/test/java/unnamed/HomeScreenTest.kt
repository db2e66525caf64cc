/*
 * Tests the home and servers screens and the update offer on an app created only after the
 * LocalServer is listening. Each test sets the server's answers first, then builds the app and
 * activity, then drives them through Screens.
 */
package unnamed

import android.content.Intent
import android.widget.TextView
import com.prilelor.app.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The app is made after the mockwebserver is in place, so its own start-up jobs (update check, refresh) reach it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class HomeScreenTest {
    private val s = LocalServer()
    private val movies = """{"Id":"m1","Name":"Alpha"},{"Id":"m2","Name":"Beta"},{"Id":"m3","Name":"Gamma"}"""

    @After
    fun close() = s.close()

    /**
     * Finds a server card by the provider-type text it shows.
     */
    private fun card(ui: Screens, type: String) = ui.find { (it as? TextView)?.text == type }

    @Test
    fun aServerThatAnswersAfterTheStartFillsTheHomeWhenTheActivityComesBack() {
        // While the root answers 503, the home shows only the two title texts.
        s.on("/", "", 503)
        val ui = Screens(LocalServer.startedApp())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ui.activity = controller.get()
        assertEquals(listOf("Nebula", "BDIX streaming"), ui.texts())
        s.jellyfin(movies)
        // Stopping and resuming the activity runs the home load again, and this time it finds the
        // movies.
        controller.pause().stop().restart().start().resume()
        ui.find { (it as? TextView)?.text == "Gamma" }
        // The section title names the server, and A is the first letter of Alpha on its card.
        assertEquals(listOf("Nebula", "BDIX streaming", "New movies on Local server", "See all", "A"), ui.texts().take(5))
    }

    @Test
    fun theServersScreenRescansAndLinksOnlyAServerWithADirectoryListing() {
        s.jellyfin(movies)
        val ui = Screens(LocalServer.startedApp()).apply { launch() }
        ui.click("Nebula")
        assertFalse(card(ui, "JELLYFIN").hasOnClickListeners())
        FileBrowserUiTest.h5ai(s)
        // With this path now answering 404 and the root serving a listing, the rescan on reopening
        // finds an H5AI server instead of a JELLYFIN one.
        s.on("/System/Info/Public", "", 404)
        ui.back()
        ui.click("Nebula")
        assertTrue(card(ui, "H5AI").hasOnClickListeners())
        ui.click("Local server")
        // Index 0 is the screen title and index 6 is the listing's first row.
        assertEquals(listOf("Local server", "Movies"), ui.texts().filterIndexed { i, _ -> i == 0 || i == 6 })
    }

    @Test
    fun theHomeListsTrendingAnimeAndOneOpensItsDetails() {
        s.on("/", """{"data":{"trending":{"media":[{"id":1,"title":{"romaji":"Kage"}},{"id":2,"title":{"english":"Moon"}}]}}}""")
        val ui = Screens(LocalServer.startedApp()).apply { launch() }
        ui.find { (it as? TextView)?.text == "Moon" }
        // A romaji title and an English title both work as the name. Each card shows the type, an
        // initial, the title and an empty text.
        assertEquals(listOf("Anime", "K", "Anime", "Kage", "", "M", "Anime", "Moon", ""), ui.texts().drop(2))
        ui.click("Kage")
        assertEquals("Kage", ui.texts()[0])
    }

    @Test
    fun onlyANewerVersionIsOfferedAndConfirmingHandsTheFetchedPackageToTheInstaller() {
        s.on("/update.json", """{"versionCode":0,"versionName":"0"}""")
        val app = LocalServer.startedApp()
        // The installed version code is 0, so a served 0 is not newer and no dialog appears.
        assertEquals(0L, app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode)
        val ui = Screens(app).apply { launch() }
        assertEquals(listOf("Nebula", "BDIX streaming"), ui.texts())
        s.on("/update.json", """{"versionCode":7,"versionName":"1.7","url":"https://updates.example/nebula-1.7.apk"}""")
        s.on("/nebula-1.7.apk", "package bytes")
        // Runs the update check directly instead of waiting for start-up.
        runBlocking { UpdateCheckTask(app.graph.updater, null).invoke(this) }
        assertEquals(listOf("1.7", "OK", "Cancel"), ui.texts().takeLast(3))
        // Nothing is handed to the installer until the dialog is confirmed.
        assertNull(shadowOf(app).peekNextStartedActivity())
        ui.click("OK")
        ui.until { shadowOf(app).peekNextStartedActivity() != null }
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The fetched package goes out through the app's FileProvider with read permission
        // granted, and reading that URI gives back the served bytes.
        assertEquals("content://com.prilelor.app.fileprovider/update.apk", install.data.toString())
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        assertEquals("package bytes", app.contentResolver.openInputStream(install.data!!)!!.reader().readText())
        // Confirming closes the dialog.
        assertEquals(listOf("Nebula", "BDIX streaming"), ui.texts())
    }
}
