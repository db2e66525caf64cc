/*
 * Drives the whole app in Robolectric through Screens against a local server imitating a Jellyfin
 * server, asserting the exact texts each screen shows and the requests it sends. jellyfin() offers
 * three movies, three series and two episodes of Delta, then starts the app. pilot() opens Delta's
 * first episode with a chosen stream status, and seeAll() builds a home with one movie shelf
 * before opening its See all. The player and route navigator are read back from the Compose host
 * through remembered().
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Each route through the app's screens, reached as a person would from the start screen. */
@RunWith(RobolectricTestRunner::class)
class RouteScreensTest {
    private val app = LocalServer.startedApp()
    private val s = LocalServer()
    private val ui = Screens(app)
    /**
     * The three series every jellyfin() setup lists; only s1, Delta, is given episodes here.
     */
    private val delta = """{"Id":"s1","Name":"Delta","Type":"Series"},{"Id":"s2","Name":"Echo","Type":"Series"},{"Id":"s3","Name":"Fox","Type":"Series"}"""

    @After
    fun close() = s.close()

    private fun jellyfin() {
        s.jellyfin("""{"Id":"m1","Name":"Alpha","Overview":"plot","Genres":["Drama"]},{"Id":"m2","Name":"Beta"},{"Id":"m3","Name":"Gamma"}""")
        s.on("IncludeItemTypes=Series", """{"Items":[$delta]}""")
        s.on("/Shows/s1/Episodes", """{"Items":[{"Id":"e1","Name":"Pilot","IndexNumber":1},{"Id":"e2","Name":"Two","IndexNumber":2,"ParentIndexNumber":2}]}""")
        s.on("/Videos/m1/stream", "")
        ui.start()
    }

    private fun played() = ui.remembered<PlayerImpl>().sources.single().uri.toString()

    @Test
    fun detailsShowSeasonsAndEpisodesAndMyListIsKeptInListJson() {
        jellyfin()
        ui.click("Delta")
        // Season 1 is selected first, so Pilot shows and the chip names S1; e2 belongs to Season 2
        // through its ParentIndexNumber.
        assertEquals(listOf("Delta", "My List", "Download S1", "Find more", "Season 1", "Season 2", "Pilot"), ui.texts())
        ui.click("Season 2")
        assertEquals(listOf("Delta", "My List", "Download S2", "Find more", "Season 1", "Season 2", "Two"), ui.texts())
        ui.click("Download S2")
        // Once tapped, the season chip counts saved episodes out of the season's one.
        assertEquals("0 of 1", ui.texts()[2])
        ui.click("My List")
        val list = File(app.filesDir, "list.json")
        // My List lives in list.json in the app's files directory; the check polls because the
        // write may land after the click.
        ui.until { list.exists() && "\"title\":\"Delta\"" in list.readText() }
        ui.launch()
        ui.click("Delta")
        ui.click("My List")
        // After a relaunch, tapping My List on Delta again takes it out of the file.
        ui.until { "Delta" !in list.readText() }
    }

    private fun pilot(code: Int = 200) {
        jellyfin()
        s.on("/Videos/e1/stream", "", code)
        ui.click("Delta")
        ui.click("Pilot")
    }

    @Test
    fun anEpisodeTapRequestsItsStreamFromItsServerWithTheAgentAndPlays() {
        pilot()
        // The player route holds the encoded key series:delta:, season 1 episode 1 as ep=1-1, and
        // the server id local.
        assertEquals("player/series%3Adelta%3A?ep=1-1&server=local", ui.remembered<RouteNavigator>().currentEntry.route)
        // The stream URL is the server's static stream path with the access token t1 as api_key.
        assertEquals(s.base + "/Videos/e1/stream?static=true&api_key=t1", played())
        ui.until { ui.remembered<PlayerImpl>().isPlaying }
        val asked = s.requests.single { it.path!!.startsWith("/Videos/e1/stream") }
        assertTrue(asked.getHeader("User-Agent")!!.startsWith("Mozilla/5.0 (Linux; Android 14)"))
        assertNull(asked.getHeader("Referer"))
        assertEquals(listOf("Delta", "Subtitles"), ui.texts())
    }

    @Test
    fun aStreamAnswering404ShowsTheErrorOnThePlayer() {
        pilot(404)
        ui.until { "Response code: 404" in ui.texts() }
        assertEquals(listOf("Delta", "Response code: 404", "Subtitles"), ui.texts())
    }

    @Test
    fun aPickedSrtIsLoadedAndItsLineShowsOnThePlayer() {
        pilot()
        ui.click("Subtitles")
        val picker = shadowOf(ui.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val srt = MediaRepositoryJobTest.Subs.uri("pilot.en.srt", "1\n00:00:00,000 --> 00:01:00,000\nHello\n")
        // The picker is answered with an SRT whose one cue, Hello, spans the first minute; its
        // name without .srt becomes the track label.
        shadowOf(ui.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(srt))
        ui.until { "pilot.en" in ui.texts() }
        assertEquals(listOf("Delta", "Hello", "pilot.en"), ui.texts())
    }

    @Test
    fun liveRoutePlaysTheTitlesStream() {
        jellyfin()
        ui.remembered<RouteNavigator>().navigate("live/" + Uri.encode("movie:alpha:"))
        assertEquals(listOf("Alpha", "Subtitles"), ui.texts())
        assertEquals(s.base + "/Videos/m1/stream?static=true&api_key=t1", played())
    }

    @Test
    fun findMoreOpensTheAnimeOfTheTitlesGenre() {
        jellyfin()
        ui.click("Alpha")
        s.on("/", """{"data":{"page":{"media":[{"id":7,"title":{"romaji":"Kage"}}]}}}""")
        ui.click("Find more")
        assertEquals(listOf("Drama", "K", "Anime", "Kage", ""), ui.texts())
        assertTrue("genre: \\\"Drama\\\"" in s.requests.last().body.readUtf8())
    }

    private val movies = "Movie&Recursive=true&SortBy=DateCreated&SortOrder=Descending&StartIndex="

    /** Jellyfin whose home lists Alpha, Beta and Gamma as new movies, with these pages; then its "See all". */
    private fun seeAll(vararg pages: Pair<String, String>) {
        for ((path, body) in listOf("/" to "<html>welcome</html>", "/System/Info/Public" to """{"Id":"x","ProductName":"Jellyfin Server"}""", "/Users/Public" to """[{"Name":"g"}]""",
            "/Users/AuthenticateByName" to """{"User":{"Id":"u1"},"AccessToken":"t1"}""", "IncludeItemTypes=Series" to """{"Items":[]}""")) s.on(path, body)
        s.on(movies + "0&Limit=24", """{"Items":[{"Id":"m1","Name":"Alpha"},{"Id":"m2","Name":"Beta"},{"Id":"m3","Name":"Gamma"}]}""")
        // A page given as never is registered with code 0, which the twenty-second test uses for a
        // request that gets no answer.
        for ((start, items) in pages) s.on(movies + start + "&Limit=60", """{"Items":[$items]}""", if (items == "never") 0 else 200)
        ui.start()
        ui.click("See all")
    }

    @Test
    fun seeAllShowsTheSectionWithTheServersNextPages() {
        seeAll("0" to """{"Id":"m1","Name":"Alpha"},{"Id":"m4","Name":"Omega"}""", "60" to """{"Id":"m5","Name":"Zeta"}""", "120" to "")
        ui.find { it is android.widget.TextView && it.text == "Zeta" }
        // Every fourth text is a title here: the shelf's three, then Omega and Zeta from the pages
        // at 0 and 60, with page 0's Alpha not shown twice.
        assertEquals(listOf("Alpha", "Beta", "Gamma", "Omega", "Zeta"), ui.texts().filterIndexed { i, _ -> i % 4 == 3 })
    }

    @Test
    fun aShelfPageWithNoAnswerWithinTwentySecondsShowsTheFailedState() {
        seeAll("0" to "never")
        ShadowLooper.idleMainLooper(19, TimeUnit.SECONDS)
        assertEquals("Gamma", ui.texts()[ui.texts().size - 2])
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // At 19 seconds Gamma is still second to last as the page waits. One more second passes
        // the 20-second limit, and the failed state follows the shelf, naming the server.
        assertEquals(listOf("Gamma", "", "New movies on Local server", "Local server didn't answer. Check you're still on a BDIX network."), ui.texts().takeLast(4))
    }

    @Test
    fun filesListTheServersFoldersAndACrumbGoesUp() {
        FileBrowserUiTest.h5ai(s)
        ui.start()
        ui.click("Nebula")
        ui.click("Local server")
        assertEquals(listOf("Local server", "Local server", "Local server", "Posters", "Files", "2", "Movies", "2023-11-14 22:13", "readme.txt", "10 B"), ui.texts())
        ui.click("Movies")
        assertEquals("Film One", ui.texts()[7])
        // The crumb is the last text reading Local server; tapping it goes back up to the root
        // listing.
        ui.click("Local server", last = true)
        assertEquals("readme.txt", ui.texts()[8])
    }
}
