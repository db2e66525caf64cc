package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class JellyfinRepositoryTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path ?: ""
                val body = when {
                    path == "/Users/Public" -> """[{"Name":"guest"}]"""
                    path == "/Users/AuthenticateByName" -> """{"User":{"Id":"u1"},"AccessToken":"t1"}"""
                    "IncludeItemTypes=Movie" in path ->
                        """{"Items":[{"Id":"m1","Name":"Alpha","Type":"Movie","ProductionYear":2001}]}"""
                    "IncludeItemTypes=Series" in path ->
                        """{"Items":[{"Id":"s1","Name":"Beta","Type":"Series"},{"Id":"s2","Name":"Gamma","Type":"Series"}]}"""
                    else -> return MockResponse().setResponseCode(404)
                }
                return MockResponse().setBody(body)
            }
        }
        server.start()
        HttpClient.client = OkHttpClient()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun homeSectionsHoldTheServersMoviesAndSeries() = runBlocking {
        val repo = JellyfinRepository(ApiConfig("jf", "Home", server.url("/").toString(), ProviderType.JELLYFIN))
        val sections = repo.getHomeSections()
        assertEquals(2, sections.size)
        assertEquals(listOf("Alpha"), sections[0].items.map { it.title })
        assertEquals(MediaType.MOVIE, sections[0].items[0].type)
        assertEquals(2001, sections[0].items[0].year)
        assertEquals(listOf("Beta", "Gamma"), sections[1].items.map { it.title })
        assertEquals(MediaType.SERIES, sections[1].items[0].type)
    }
}
