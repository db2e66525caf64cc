/*
 * Runs MediaRepositoryJob in its play and subtitle-load forms and checks MediaRepository's cache
 * saves under Robolectric. Play tests launch the job with a stream, a PlayerImpl and a loading
 * flag, wait until the player leaves state 2, then read LocalServer's recorded requests to see
 * what the player fetched. Subtitle tests register text for a content Uri through the Subs
 * provider, run the job on the IO dispatcher and turn the result into start, duration and text
 * triples. Save tests point a repository at an existing or missing directory under filesDir and
 * read back the JSON files or the Repository log.
 */
package unnamed

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** Variants 2 (play), 5 (subtitle from a content Uri), 6 and 7 (anime and home cache saves). */
@RunWith(RobolectricTestRunner::class)
class MediaRepositoryJobTest {
    /**
     * The app is taken without waiting for its start-up jobs, which is why asked() filters
     * requests by host.
     */
    private val app = RuntimeEnvironment.getApplication() as com.prilelor.app.NebulaApplication
    /**
     * Building LocalServer swaps HttpClient.client for one routed to it; close() after each test
     * restores the previous client.
     */
    private val s = LocalServer()

    @After
    fun close() = s.close()

    /** content://subs/NAME: display name NAME ("-" gives none); the bytes are registered for the Uri, else the stream is null. */
    class Subs : ContentProvider() {
        override fun onCreate() = true
        // A single display-name column; for "-" the cursor has no rows, so the job finds no name.
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("_display_name")).apply { if (uri.lastPathSegment != "-") addRow(arrayOf(uri.lastPathSegment)) }
        // Streams come from the shadow content resolver's registered input stream, not from this
        // method.
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? = null
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, v: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

        companion object {
            /**
             * The provider is set up again on every call, and bytes are registered only for
             * non-null text, so a null text leaves the Uri without a stream.
             */
            fun uri(name: String, text: String?): Uri = Uri.parse("content://subs/$name").also { uri ->
                Robolectric.setupContentProvider(Subs::class.java, "subs")
                text?.let { shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(uri, it.byteInputStream()) }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(job: MediaRepositoryJob) = runBlocking { withContext(Dispatchers.IO, job as suspend CoroutineScope.() -> Any?) }

    private fun load(name: String, text: String?) = run(MediaRepositoryJob(app, Subs.uri(name, text), null, 5))

    /**
     * Maps each cue group to (start µs, duration µs, texts joined by "|") so a whole track
     * compares in one assertEquals; anything other than a SubtitleTrack throws ClassCastException.
     */
    private fun cues(track: Any?) = (track as SubtitleTrack).cues.map { (it as TimedCues).run { Triple(startTimeUs, durationUs, cues.joinToString("|")) } }

    /** Plays the stream, then waits until the player's request is answered. */
    private fun play(player: PlayerImpl, loading: MutableValue, stream: StreamInfo?) = runBlocking {
        // The job is joined inside runBlocking; the Screens poll runs only after that, so
        // assertions see the player once it has left state 2.
        launch(block = MediaRepositoryJob(stream, player, loading, null) as suspend CoroutineScope.() -> Unit).join()
    }.also { Screens(app).until { player.playbackState != 2 } }

    /** The player's requests (the app's start-up refresh may reach the server too). */
    private fun asked() = s.requests.filter { it.getHeader("X-Asked")!!.startsWith("http://h/") }

    @Test
    fun playClearsLoadingRequestsTheStreamWithFixedAgentAndRefererAndPlaysOneSource() {
        val player = PlayerImpl()
        val loading = SnapshotState(true)
        s.on("/live/a.m3u8", "#EXTM3U")
        play(player, loading, StreamInfo("http://h/live/a.m3u8", null, "http://ref/"))
        assertEquals(false, loading.value)
        val source = player.sources.single()
        assertEquals(Uri.parse("http://h/live/a.m3u8") to "hls", source.uri to source.type)
        val asked = asked().single()
        assertEquals("http://h/live/a.m3u8" to "http://ref/", asked.getHeader("X-Asked") to asked.getHeader("Referer"))
        assertTrue(asked.getHeader("User-Agent")!!.startsWith("Mozilla/5.0 (Linux; Android 14)"))
        assertTrue(player.playbackState == 3 && player.isPlaying)
    }

    @Test
    fun aNewStreamReplacesTheSourceWithItsOwnAgentAndNoReferer() {
        val player = PlayerImpl()
        play(player, SnapshotState(true), StreamInfo("http://h/a.m3u8", null, "http://ref/"))
        // No reply is registered for this path, so the server answers 404, yet the new stream
        // still replaces the single source, this time as progressive.
        play(player, SnapshotState(true), StreamInfo("http://h/b.MyListState", "UA1", null))
        assertEquals("progressive", player.sources.single().type)
        assertEquals(listOf("/a.m3u8", "/b.MyListState"), asked().map { it.path })
        assertEquals("UA1" to null, asked().last().run { getHeader("User-Agent") to getHeader("Referer") })
    }

    @Test
    fun aNullStreamTouchesNothingAndAStreamWithoutUrlFailsBeforeThePlayer() {
        val player = PlayerImpl()
        val loading = SnapshotState(true)
        play(player, loading, null)
        assertEquals(true to 1, loading.value to player.playbackState)
        // A stream whose URL is null throws NullPointerException out of play, but only after
        // loading was set false, and no source reaches the player.
        assertThrows(NullPointerException::class.java) { play(player, loading, StreamInfo(null, null, null)) }
        assertEquals(false, loading.value)
        assertTrue(player.sources.isEmpty())
    }

    @Test
    fun subRipFileByExtensionGivesLabelAndTimedCues() {
        // The uppercase SRT extension still selects the SubRip parser, the label drops only the
        // last extension, and the <i> tags are stripped; 00:00:01,000 --> 00:00:02,500 becomes
        // start 1_000_000 µs and duration 1_500_000 µs.
        val track = load("ep01.en.SRT", "1\n00:00:01,000 --> 00:00:02,500\nHello <i>world</i>\n\n2\n00:00:03,000 --> 00:00:04,000\nSecond\n")
        assertEquals("ep01.en", (track as SubtitleTrack).label)
        assertEquals(listOf(Triple(1_000_000L, 1_500_000L, "Hello world"), Triple(3_000_000L, 1_000_000L, "Second")), cues(track))
    }

    @Test
    fun noTimedCuesAMissingStreamOrAParserErrorGiveNull() {
        // Three null cases: text with no timing lines, a Uri with no registered stream, and a .vtt
        // body that opens straight with a cue timing.
        assertNull(load("plain.srt", "just text\n"))
        assertNull(load("gone.srt", null))
        assertNull(load("nohead.vtt", "00:01.000 --> 00:02.000\nx\n"))
    }

    /**
     * Only dir differs between the save tests; each call builds a fresh detector and fetcher over
     * it.
     */
    private fun repository(dir: File) = MediaServerDetector(app).let {
        MediaRepository(it, RemoteSource(app), ConnectionTracker(1), ItemFetcher(it, AnimeRepository()), dir)
    }

    /**
     * The save tests compare these after a JSON round trip, so the check rests on data-class
     * equality.
     */
    private val home = HomeCache(sections = listOf(Section("S", null, listOf(MediaItem("m", "M")))), keys = setOf("local"))
    private val anime = AnimeCache(trending = listOf(MediaItem("a", "A")), seasonLabel = "Fall")

    @Test
    fun repositorySavesWriteTheCachesThroughATempFile() = runBlocking {
        // The directory must exist before saving, or the write fails as in the next test.
        val dir = File(app.filesDir, "ok").apply { mkdirs() }
        val repo = repository(dir)
        assertEquals(Outcome(true), repo.persistHome(home))
        assertEquals(Outcome(true), repo.refreshAnime(anime))
        assertEquals(home, HttpClient.json.decodeFromString(HomeCache.serializer(), File(dir, "home-cache.json").readText()))
        assertEquals(anime, HttpClient.json.decodeFromString(AnimeCache.serializer(), File(dir, "anime-cache.json").readText()))
        // Only the two final files remain, so no temporary file is left behind after the writes.
        assertEquals(listOf("anime-cache.json", "home-cache.json"), dir.list()!!.sorted())
    }

    @Test
    fun aFailedWriteIsLoggedAndReturnedAndAFailedRenameGivesFalse() = runBlocking {
        // Writing into a missing directory fails; the returned Outcome wraps the exception, and
        // that same Throwable is the last Repository log entry, tagged "save home" or "save
        // anime".
        val repo = repository(File(app.filesDir, "missing"))
        for ((save, what) in listOf(suspend { repo.persistHome(home) } to "save home", suspend { repo.refreshAnime(anime) } to "save anime")) {
            val error = Outcome.exceptionOf((save() as Outcome).value)
            val log = ShadowLog.getLogsForTag("Repository").last()
            assertEquals(what to error, log.msg to log.throwable)
        }
        // A directory already sitting at home-cache.json makes the final rename fail: persistHome
        // returns Outcome(false) and adds no log entry, which the count comparison checks.
        val dir = File(app.filesDir, "busy").apply { File(this, "home-cache.json/x").mkdirs() }
        val logged = ShadowLog.getLogsForTag("Repository").size
        assertEquals(Outcome(false), repository(dir).persistHome(home))
        assertEquals(logged, ShadowLog.getLogsForTag("Repository").size)
    }
}
