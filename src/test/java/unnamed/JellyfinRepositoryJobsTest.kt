/*
 * Tests JellyfinRepository against a LocalServer with two public users and a sign-in reply. The
 * repository fetches the public users, signs in as the first one with an empty password, and sends
 * the token on later requests. The tests cover shared sign-in under concurrency, search mapping,
 * home sections and paging, details, and failure when there is no public user.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test

class JellyfinRepositoryJobsTest {
    private val s = LocalServer()
    private val repo = JellyfinRepository(ApiConfig("jf", "Home", s.base + "/", ProviderType.JELLYFIN))

    init {
        s.on("/Users/Public", """[{"Name":"guest"},{"Name":"other"}]""")
        s.on("/Users/AuthenticateByName", """{"User":{"Id":"u1"},"AccessToken":"t1"}""")
    }

    @After
    fun close() = s.close()

    /**
     * Counts recorded requests whose path equals the given one.
     */
    private fun count(path: String) = s.paths().count { it == path }

    @Test
    fun concurrentSearchesSignInOnceAsTheFirstPublicUser() = runBlocking {
        s.on("/Users/u1/Items", """{"Items":[{"Id":"m1","Name":"Alpha","Type":"Movie","ProductionYear":2001,
            "RunTimeTicks":54000000000,"CommunityRating":7.5,"Genres":["A","B","C","D"]},
            {"Id":"s1","Name":"Beta","Type":"Series","RunTimeTicks":27000000000},{"Id":"x"},{"Name":"NoId"}]}""")
        // Three searches run in parallel on the IO dispatcher, yet the user list and the sign-in
        // are each requested only once.
        val results = (1..3).map { async(Dispatchers.IO) { repo.search("a b&c") } }.awaitAll()
        assertEquals(1, count("/Users/Public"))
        assertEquals(1, count("/Users/AuthenticateByName"))
        val login = s.requests.first { it.path == "/Users/AuthenticateByName" }
        assertEquals("""{"Username":"guest","Pw":""}""", login.body.readUtf8())
        val search = s.requests.last()
        assertEquals("t1", search.getHeader("X-Emby-Token"))
        // The search term is form-encoded: the space becomes + and & becomes %26.
        assertTrue(search.path!!.startsWith("/Users/u1/Items?SearchTerm=a+b%26c&Recursive=true"))
        // Entries that lack a Name or an Id are dropped, which leaves two results.
        val (alpha, beta) = results[0].also { assertEquals(2, it.size) }
        // Genres are cut to the first three. 54000000000 ticks of 100 ns are 5400 s, shown as 1h
        // 30m, and Beta's 27000000000 give 45m.
        assertEquals(MediaItem("movie:alpha:2001", "Alpha", 2001, MediaType.MOVIE, s.base + "/Items/m1/Images/Primary?maxHeight=600",
            s.base + "/Items/m1/Images/Backdrop?maxWidth=1280", genres = listOf("A", "B", "C"), rating = 7.5,
            durationDetails = "1h 30m", items = listOf(ItemRef("jf", "m1"))), alpha)
        assertEquals(MediaType.SERIES, beta.type)
        assertEquals("45m", beta.durationDetails)
    }

    @Test
    fun homeDropsEmptyTypesAndPagesBySectionTitle() = runBlocking {
        s.on("IncludeItemTypes=Movie", """{"Items":[{"Id":"m1","Name":"Alpha"}]}""")
        s.on("IncludeItemTypes=Series", """{"Items":[]}""")
        val home = repo.getHomeSections()
        assertEquals(listOf("New movies on Home"), home.map { it.name })
        assertEquals(1, repo.fetchPage("New movies on Home", 2)!!.size)
        // Page 2 at 60 items a page starts at index 120.
        assertTrue(s.paths().last().contains("&StartIndex=120&Limit=60&"))
        assertNull(repo.fetchPage("New series on Home", 0))
        val asked = s.requests.size
        // A title that names no home section returns null and sends no request.
        assertNull(repo.fetchPage("Movies", 0))
        assertEquals(asked, s.requests.size)
    }

    @Test
    fun movieDetailsStreamDirectlyAndSeriesEpisodesGroupBySeasonInOrder() = runBlocking {
        val movie = MediaItem("movie:alpha:", "Alpha")
        val played = repo.getDetails("m1", movie)
        assertEquals(DetailsResult(movie, "jf", s.base + "/Videos/m1/stream?static=true&api_key=t1"), played)
        s.on("/Shows/s1/Episodes", """{"Items":[{"Id":"e3","ParentIndexNumber":2,"IndexNumber":1,"Name":"C"},
            {"Id":"e2","ParentIndexNumber":1,"IndexNumber":2},{"Id":"e1","IndexNumber":1,"Name":"A"},
            {"Id":"e4","ParentIndexNumber":1},{"ParentIndexNumber":1,"IndexNumber":3}]}""")
        val series = repo.getDetails("s1", MediaItem("series:beta:", "Beta", type = MediaType.SERIES))
        assertEquals("/Shows/s1/Episodes?UserId=u1&Fields=Overview", s.paths().last())
        // e4 has no IndexNumber and the last entry has no Id, so three episodes remain; e1 has no
        // season number and joins Season 1.
        assertEquals(3, series.item.totalEpisodes)
        assertEquals(listOf("Season 1", "Season 2"), series.seasons.map { it.title })
        // Episode ids are season-episode, and a missing Name becomes Episode followed by the
        // number.
        assertEquals(listOf("1-1" to "A", "1-2" to "Episode 2"), series.seasons[0].episodes.map { it.id to it.title })
        assertEquals(s.base + "/Videos/e3/stream?static=true&api_key=t1", series.seasons[1].episodes[0].streamUrl)
    }

    @Test
    fun withoutAPublicUserEveryCallFailsAndNoSessionIsKept() = runBlocking {
        s.on("/Users/Public", "[]")
        try {
            repo.getHomeSections()
            fail()
        } catch (e: IllegalStateException) {
            // The message begins with the server's configured name.
            assertEquals("Home: no public user", e.message)
        }
        s.on("/Users/Public", """[{"Name":"guest"}]""")
        s.on("/Users/u1/Items", """{"Items":[]}""")
        assertEquals(emptyList<Section>(), repo.getHomeSections())
        // There is only one sign-in, from the second call: the failed call kept no session, so the
        // later call signed in again.
        assertEquals(1, count("/Users/AuthenticateByName"))
    }
}
