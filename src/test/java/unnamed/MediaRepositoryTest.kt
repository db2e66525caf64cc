/*
 * Drives MediaRepository against a LocalServer whose replies decide how the one configured "local"
 * server is detected, then checks the home, anime, details and description flows. Each test waits
 * for the app's start-up jobs, builds a detector and repository over a shared repo directory, and
 * usually runs detector.refreshServers first so enabledServers is filled. Caches written to that
 * directory are read back by building a second repository on it. Request counts on the server show
 * which calls are answered from memory.
 */
package unnamed

import java.io.File
import java.time.Year
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.LocalServer.Companion.index

/** The one configured server ("local") is detected from the replies each test gives. */
@RunWith(RobolectricTestRunner::class)
class MediaRepositoryTest {
    /**
     * startedApp runs before LocalServer exists, so start-up jobs have ended before this server
     * records requests.
     */
    private val app = LocalServer.startedApp()
    private val s = LocalServer()
    private val detector = MediaServerDetector(app)
    /**
     * Every repository built in a test shares this directory, which is how the cache read-back
     * checks work.
     */
    private val dir = File(app.filesDir, "repo").apply { mkdirs() }
    private val repo = repository()
    /**
     * m1 and m2 share title and year and only m2 has an overview; Beta and Gamma have no year.
     */
    private val movies = """{"Id":"m1","Name":"Alpha","ProductionYear":2001},{"Id":"m2","Name":"Alpha","ProductionYear":2001,
        "Overview":"plot"},{"Id":"m3","Name":"Beta"},{"Id":"m4","Name":"Gamma"}"""

    @After
    fun close() = s.close()

    private fun repository() = MediaRepository(detector, RemoteSource(app), ConnectionTracker(1), ItemFetcher(detector, AnimeRepository()), dir)

    /**
     * The title equals the id and the only reference is (server, id).
     */
    private fun item(id: String, server: String, imdb: String? = null, year: Int? = null, poster: String? = null) =
        MediaItem(id, id, year, imdbId = imdb, posterUrl = poster, items = listOf(ItemRef(server, id)))

    @Test
    fun refreshHomeMergesPublishesAndCachesAndANewRepositoryReadsItBack() = runBlocking {
        s.jellyfin(movies)
        s.on("IncludeItemTypes=Series", """{"Items":[{"Id":"s1","Name":"Delta","Type":"Series"}]}""")
        // Detection must come first; without an enabled server refreshHome only reaches the
        // connecting state shown in a later test.
        detector.refreshServers()
        repo.refreshHome()
        val home = repo.homeState.value
        assertEquals(listOf("New movies on Local server"), home.sections.map { it.name })
        assertEquals(listOf("Alpha", "Beta", "Gamma"), home.sections[0].items.map { it.title })
        val alpha = home.sections[0].items[0]
        // m1 and m2 merged into one Alpha that keeps m2's overview and both references in order.
        assertEquals("plot", alpha.overview)
        assertEquals(listOf(ItemRef("local", "m1"), ItemRef("local", "m2")), alpha.items)
        assertEquals(setOf("local"), home.keys)
        assertFalse(home.isLoading)
        // A second repository over the same dir loads the saved home, and getItem finds its items;
        // an item present only in the remote library state is returned as the same object.
        val reread = repository()
        assertEquals(home.sections, reread.homeState.value.sections)
        assertEquals(alpha, reread.getItem(alpha.id))
        val kept = MediaItem("kept", "Kept")
        reread.remote.mutableState.value = RemoteLibrary(entries = listOf(RemoteEntry(kept)))
        assertSame(kept, reread.getItem("kept"))
    }

    @Test
    fun homeStateMergesByIdDropsSmallSectionsAndFeaturesPreferredItemsFirst() = runBlocking {
        s.jellyfin("")
        detector.refreshServers()
        // x is an extra AUTOINDEX provider at an unused port; here it only appears in the provider
        // list given to buildHomeState.
        val x = ProviderItem(ApiConfig("x", "X", "http://127.0.0.1:9/", ProviderType.AUTOINDEX), false, null, 0)
        // q carries the current year, p and r carry 2000.
        val (p, q, r) = listOf(item("p", "local", "tt1", 2000), item("q", "x", "tt2", Year.now().value), item("r", "x", "tt3", 2000))
        // "Shelf" comes from both providers and merges into one section; the two "a" items merge
        // their refs in provider order (x first, then local) and take local's imdb id and poster.
        // "Two" is dropped and "Most Watched" ends up in mostWatched rather than sections.
        val state = repo.buildHomeState(
            listOf(x) + detector.enabledServers,
            listOf(
                listOf(Section("Shelf", null, listOf(item("a", "x", "ttX"), item("b", "x")))),
                listOf(Section("Most Watched", null, listOf(r, q, p)), Section("Shelf", null, listOf(item("a", "local", "ttL", poster = "pL"), item("c", "local"))),
                    Section("Two", null, listOf(item("t", "local"), item("u", "x")))),
            ),
        )
        val a = MediaItem("a", "a", imdbId = "ttL", posterUrl = "pL", items = listOf(ItemRef("x", "a"), ItemRef("local", "a")))
        assertEquals(listOf(Section("Shelf", null, listOf(a, item("b", "x"), item("c", "local")))), state.sections)
        assertEquals(listOf(r, q, p), state.mostWatched)
        assertEquals(listOf(p, a, q, r), state.featured)
        assertEquals(setOf("x", "local"), state.keys)
    }

    @Test
    fun aDirectoryServersHomeStopsAtReleaseParserYetItsFoldersAreKeptAsEntries() = runBlocking {
        // A bare index at "/" makes local a directory server: refreshHome yields no sections,
        // while buildHomeState still lists only the Movies folder as a DirectoryLink under local.
        s.on("/", index("Movies/", "Games/"))
        detector.refreshServers()
        repo.refreshHome()
        assertEquals(emptyList<Section>(), repo.homeState.value.sections)
        val shelf = Section("Shelf", null, listOf(item("a", "local"), item("b", "local"), item("c", "local")))
        assertEquals(listOf(ProviderEntries("local", listOf(DirectoryLink("Movies", "/Movies/")))),
            repo.buildHomeState(detector.enabledServers, listOf(listOf(shelf))).providerEntries)
    }

    @Test
    fun withoutServersTheHomeWaitsAndWhenAllFailThePreviousSectionsStay() = runBlocking {
        // With no detected server the state is not loading but connecting.
        repo.refreshHome()
        assertEquals(HomeState(isLoading = false, connecting = true), repo.homeState.value)
        s.jellyfin(movies)
        detector.refreshServers()
        repo.refreshHome()
        val before = repo.homeState.value
        // The movie query now fails with 500 while the series reply still returns no items; the
        // home keeps its previous value.
        s.on("IncludeItemTypes=Movie", "", 500)
        repo.refreshHome()
        assertEquals(before, repo.homeState.value)
    }

    @Test
    fun loadAnimeFetchesOnceAndWritesTheCache() = runBlocking {
        // The anime request lands on "/" because the interceptor maps every host onto this server;
        // the single request and the second call returning the same object show the result is kept
        // in memory.
        s.on("/", """{"data":{"trending":{"media":[{"id":1,"title":{"romaji":"One"}}]}}}""")
        val first = repo.loadAnime()
        assertSame(first, repo.loadAnime())
        assertEquals(1, s.requests.size)
        assertEquals(listOf("anilist:1"), first.trending.map { it.id })
        val reread = repository()
        assertEquals(first, reread.animeState.value)
        // Item ids are "anilist:" plus the numeric id, and the cache read back serves them through
        // getItem.
        assertEquals("One", reread.getItem("anilist:1")!!.title)
    }

    @Test
    fun loadDetailsAsksTheServerOnceWithoutEnrichmentAndSkipsFailures() = runBlocking {
        s.jellyfin("")
        detector.refreshServers()
        // The first reference names a server "gone" that loadDetails passes over; the m1 reference
        // on local yields a stream URL built from the base, the item id and token t1.
        val alpha = MediaItem("movie:alpha:2001", "Alpha", 2001, items = listOf(ItemRef("gone", "z"), ItemRef("local", "m1")))
        val details = repo.loadDetails(alpha, "local")!!
        assertEquals(DetailsResult(alpha, "local", s.base + "/Videos/m1/stream?static=true&api_key=t1"), details)
        val asked = s.requests.size
        // A null server returns the remembered result with no new request, and no request went to
        // an enrichment host.
        assertSame(details, repo.loadDetails(alpha, null))
        assertEquals(asked, s.requests.size)
        assertTrue(s.requests.none { "themoviedb" in it.getHeader("X-Asked")!! })
        assertNull(repo.loadDetails(MediaItem("series:beta:", "Beta", type = MediaType.SERIES, items = listOf(ItemRef("local", "s1"))), null))
    }

    @Test
    fun loadDescriptionReadsTheFoldersNoteOnce() = runBlocking {
        s.on("/", index("Movies/"))
        detector.refreshServers()
        s.on("/Movies/Film/", index("film.mkv", "film.nfo"))
        s.on("/Movies/Film/film.nfo", " A plot.\n")
        s.on("/Movies/Other/", index("other.mkv"))
        // Film has one reference that is not a folder path and one that is; the .nfo text comes
        // back trimmed.
        val film = MediaItem("f", "Film", items = listOf(ItemRef("local", "Film"), ItemRef("local", "/Movies/Film/")))
        // Placing Film in itemsById lets loadDescription write the overview back, which getItem
        // then shows.
        repo.itemsById["f"] = film
        assertEquals("A plot.", repo.loadDescription(film))
        assertEquals("A plot.", repo.getItem("f")!!.overview)
        val other = MediaItem("o", "Other", items = listOf(ItemRef("local", "/Movies/Other/")))
        assertNull(repo.loadDescription(other))
        val asked = s.requests.size
        assertEquals("A plot.", repo.loadDescription(film))
        assertNull(repo.loadDescription(other))
        // Both outcomes, including the null for a folder without .nfo, are remembered, so the
        // repeat calls make no requests.
        assertEquals(asked, s.requests.size)
    }

    @Test
    fun refreshIdsRebuildsTheHomeOnlyWhenAServerIsAdded() = runBlocking {
        s.jellyfin(movies)
        // refreshIds detects the server itself and, since it is new, rebuilds the home; the second
        // call adds no server and makes no request.
        repo.refreshIds(true)
        assertEquals(1, repo.homeState.value.sections.size)
        val asked = s.requests.size
        repo.refreshIds(true)
        assertEquals(asked, s.requests.size)
    }
}
