/*
 * Checks how MediaServerDetector sorts the configured "local" entry into a provider type from
 * LocalServer replies, saves the result in servers-detected.json and reloads it. refreshServers
 * and rescanServers probe through the routed test client; the tests observe the returned configs,
 * the scanning flag at request time and the state file. writeState seeds that file before a
 * detector is built, to test version checks and clashing addresses.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.LocalServer.Companion.index
import org.robolectric.RobolectricTestRunner

/** assets/servers.json lists one AUTO server, "local" at http://127.0.0.1:8080/; the test client sends it here. */
@RunWith(RobolectricTestRunner::class)
class MediaServerDetectorTest {
    private val app = LocalServer.startedApp()
    private val s = LocalServer()
    /**
     * A new detector loads this file only when its version matches, 5 in these tests.
     */
    private val stateFile = File(app.filesDir, "servers-detected.json")

    @After
    fun close() = s.close()

    /**
     * Writes a DetectedState with the given version and server map and the other fields zero and
     * empty.
     */
    private fun writeState(version: Int, vararg states: Pair<String, CachedServerInfo>) =
        stateFile.writeText(HttpClient.json.encodeToString(DetectedState.serializer(), DetectedState(mapOf(*states), 0, version, emptyMap())))

    @Test
    fun refreshDetectsJellyfinPersistsItAndANewDetectorReloadsIt() = runBlocking {
        s.jellyfin("")
        // The reported base is the server's own URL while X-Asked keeps the configured address, so
        // the interceptor rewrote the first request.
        val probed = MediaServerDetector(app).refreshServers().single()
        assertEquals(ApiConfig("local", "Local server", s.base, ProviderType.JELLYFIN), probed)
        assertEquals("http://127.0.0.1:8080/", s.requests[0].getHeader("X-Asked"))
        val saved = HttpClient.json.decodeFromString(DetectedState.serializer(), stateFile.readText())
        assertEquals(5, saved.version)
        assertEquals(ProviderType.JELLYFIN, saved.serverStates["local"]!!.type)
        // A fresh detector rebuilds the same config from the saved state, and getProvider returns
        // one instance per key.
        val again = MediaServerDetector(app)
        assertEquals(listOf(probed), again.enabledServers.map { it.config })
        val provider = again.getProvider("local")
        assertTrue(provider is JellyfinRepository)
        assertSame(provider, again.getProvider("local"))
        assertEquals("Local server", again.findServer("local")!!.config.name)
        assertNull(again.findServer("other"))
    }

    @Test
    fun serverInfoAndIndexPagesTellTheTypeApart() = runBlocking {
        val detector = MediaServerDetector(app)
        // Resets the replies and rescans; an empty info string makes /System/Info/Public answer
        // 404.
        fun detect(root: String, info: String = "", sub: String = "") = runBlocking {
            s.on("/", root)
            s.on("/System/Info/Public", info, if (info.isEmpty()) 404 else 200)
            s.on("/stuff/", sub)
            detector.rescanServers().single().type to detector.getProvider("local")
        }
        assertEquals(ProviderType.EMBY, detect("<html>", """{"Id":"x","ProductName":"Emby Server"}""").first)
        // An HTML info reply is not taken as a server: the type falls to WEB and there is no
        // provider.
        assertEquals(ProviderType.WEB to null, detect("<html>", "<html>Id</html>"))
        // An index page with the h5ai marker is typed H5AI, not AUTOINDEX.
        val h5ai = detect(index("Movies/") + "powered by h5ai")
        assertEquals(ProviderType.H5AI, h5ai.first)
        assertTrue(h5ai.second is DirectoryMediaProvider)
        val autoindex = detect(index("../", "Movies/"))
        assertEquals(ProviderType.AUTOINDEX, autoindex.first)
        assertTrue(autoindex.second is AutoIndexProvider)
        assertNotSame(h5ai.second, autoindex.second)
        // When the root lists only stuff/, its subfolder decides: "Anime%20Series/" gives
        // AUTOINDEX, "Photos/" gives WEB.
        assertEquals(ProviderType.AUTOINDEX, detect(index("stuff/"), sub = index("Anime%20Series/")).first)
        assertEquals(ProviderType.WEB, detect(index("stuff/"), sub = index("Photos/")).first)
        // A wp-content/ link turns an index that also lists Movies/ into WEB.
        assertEquals(ProviderType.WEB, detect(index("Movies/", "wp-content/")).first)
        s.on("/media/", index("stuff/"))
        s.on("/media/stuff/", index("Movies/"))
        // The root now redirects to /media/ (LocalServer puts the body in Location), and the
        // detector ends at AUTOINDEX after /media/ and /media/stuff/.
        s.on("/", "/media/", 302)
        assertEquals(ProviderType.AUTOINDEX, detector.rescanServers().single().type)
    }

    @Test
    fun anIndexWhoseFirstLinkIsAFileStopsAtReleaseParser() {
        s.on("/", index("film.mkv", "Movies/"))
        val detector = MediaServerDetector(app)
        // A file as the first link makes refreshServers throw IndexOutOfBoundsException, and the
        // entry stays AUTO.
        assertThrows(IndexOutOfBoundsException::class.java) { runBlocking { detector.refreshServers() } }
        assertEquals(ProviderType.AUTO, detector.servers.value.single().config.type)
    }

    @Test
    fun anAddressAnotherScannableEntryServesFallsBackToWeb() = runBlocking {
        // Another entry already cached as AUTOINDEX at this same base makes local fall back to
        // WEB.
        writeState(5, "other" to CachedServerInfo(ProviderType.AUTOINDEX, s.base, listOf("/"), 0))
        s.on("/", index("Movies/"))
        assertEquals(ProviderType.WEB, MediaServerDetector(app).refreshServers().single().type)
    }

    @Test
    fun stateOfAnotherVersionIsIgnored() {
        // State written with version 4 is ignored, so local stays AUTO.
        writeState(4, "local" to CachedServerInfo(ProviderType.JELLYFIN, s.base, emptyList(), 0))
        assertEquals(ProviderType.AUTO, MediaServerDetector(app).resolveAllServers().single().type)
    }

    @Test
    fun refreshProbesOnlyScannableEntriesRescanAllWhileScanning() = runBlocking {
        s.jellyfin("")
        val detector = MediaServerDetector(app)
        val flags = mutableListOf<Boolean>()
        // The flags show refreshServers requests run with scanning false and rescanServers
        // requests with it true; scanning is false again once the rescan returns.
        s.onRequest = { flags += detector.scanning.value }
        detector.refreshServers()
        detector.refreshServers()
        assertEquals(listOf(false, false), flags)
        detector.rescanServers()
        assertEquals(listOf(false, false, true, true), flags)
        assertEquals(false, detector.scanning.value)
    }

    @Test
    fun anUnreachableServerStaysUndetected() = runBlocking {
        // A 500 root leaves local AUTO, not enabled and without a provider, yet the state file is
        // still written with an empty server map.
        s.on("/", "", 500)
        val detector = MediaServerDetector(app)
        assertEquals(ProviderType.AUTO, detector.refreshServers().single().type)
        assertEquals(emptyList<ProviderItem>(), detector.enabledServers)
        assertNull(detector.getProvider("local"))
        assertEquals(emptyMap<String, CachedServerInfo>(),
            HttpClient.json.decodeFromString(DetectedState.serializer(), stateFile.readText()).serverStates)
    }
}
