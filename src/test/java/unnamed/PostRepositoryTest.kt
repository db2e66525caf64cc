/*
 * Exercises PostRepository against a local HTTP server that answers chosen paths with canned JSON,
 * checking the requests it sends and what it returns. Where a post gets through to parsing,
 * stops() expects the resulting IndexOutOfBoundsException. Such tests then check only what
 * happened before it, such as the category map or the URL sent.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test

/** Every post that reaches parsePost stops at ReleaseParser.parseRelease (blank literals, as recovered). */
class PostRepositoryTest {
    private val s = LocalServer()
    private val repo = PostRepository(ApiConfig("p", "Posts", s.base + "/", ProviderType.CIRCLE))

    @After
    fun close() = s.close()

    private fun stops(block: suspend () -> Unit) {
        assertThrows(IndexOutOfBoundsException::class.java) { runBlocking { block() } }
    }

    @Test
    fun homePageFillsTheCategoryMapThenStopsAtReleaseParser() {
        s.on("/api/home-page/getHomePagePosts", """{"categoryPosts":[{"name":"Drama","id":7,"posts":[]},{"id":8}],
            "latestPost":[{"id":1,"type":"singleVideo","title":"Film 2020"}]}""")
        stops { repo.getHomeSections() }
        // The category with no name (id 8) is left out, while Drama is kept even though its posts
        // list is empty.
        assertEquals(mapOf("Drama" to 7), repo.categoryMap)
    }

    @Test
    fun postsOfOtherTypesAreSkippedBeforeParsing() = runBlocking {
        s.on("/api/home-page/getHomePagePosts", """{"latestPost":[{"id":1,"type":"ad"},{"type":"series"}],
            "categoryPosts":[{"name":"Drama","id":7,"posts":[{"id":2}]}]}""")
        // None of these gets to parsing: one is an ad, the series has neither id nor title, and
        // the category post has no type.
        assertEquals(emptyList<Section>(), repo.getHomeSections())
    }

    @Test
    fun pagingUsesTheCategoryIdAndEndsPastTheLastPage() = runBlocking {
        repo.categoryMap = mapOf("Drama" to 7)
        s.on("/api/posts", """{"pagination":{"pages":1},"posts":[{"id":1,"type":"ad"}]}""")
        assertEquals(emptyList<MediaItem>(), repo.fetchPage("Latest", 0))
        // Latest adds no category, and the call's page 0 becomes page=1 in the URL.
        assertEquals("/api/posts?order=desc&limit=60&page=1", s.paths().last())
        // The request for URL page 2 is still sent, but pagination reports one page, so null marks
        // the end.
        assertNull(repo.fetchPage("Drama", 1))
        assertEquals("/api/posts?order=desc&limit=60&page=2&category=7", s.paths().last())
        assertNull(repo.fetchPage("Comedy", 0))
        // Comedy is not in categoryMap, so it gives null without a request, leaving the count at
        // two.
        assertEquals(2, s.requests.size)
        s.on("/api/posts", """{"posts":[]}""")
        // Without pagination, an empty posts list also gives null.
        assertNull(repo.fetchPage("Latest", 0))
    }

    @Test
    fun searchSendsTheEncodedTermThenStopsAtReleaseParser() {
        s.on("/api/posts", """{"posts":[{"id":1,"type":"series","title":"Show"}]}""")
        stops { repo.search("a b&c") }
        // The term is form-encoded, space as + and & as %26, and sent with no paging parameters.
        assertEquals("/api/posts?searchTerm=a+b%26c&order=desc", s.paths().single())
    }

    @Test
    fun singleVideoDetailsStreamTheContentSeriesStopAtReleaseParser() = runBlocking {
        val given = MediaItem("movie:film:", "Film", posterUrl = "mine")
        s.on("/api/posts/5", """{"content":"http://cdn/5.MyListState"}""")
        // A bare string content comes back as the stream URL, alongside the caller's item
        // unchanged and the provider id p.
        assertEquals(DetailsResult(given, "p", "http://cdn/5.MyListState"), repo.getDetails("5", given))
        s.on("/api/posts/6", """{"content":[{"seasonName":"Season 2","episodes":[{"link":"a/b/ep1.mkv"}]}]}""")
        // Content given as a list of seasons goes on to parsing.
        stops { repo.getDetails("6", given) }
        s.on("/api/posts/7", """{"id":7,"type":"singleVideo","title":"Film","content":"http://cdn/7.MyListState"}""")
        // Once the answer carries id, type and title it is parsed as a post, even though its
        // content is a string like post 5's.
        stops { repo.getDetails("7", given) }
    }
}
