package unnamed

import com.prilelor.app.NebulaApplication
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.robolectric.RuntimeEnvironment

/**
 * A mockwebserver HttpClient's client sends every request to (the URL asked for in header X-Asked).
 * Replies by full path, else a key with '=' found in it, else the path without query; else 404. Code 0: no reply ever comes; a 3xx body is its Location.
 */
class LocalServer : Dispatcher() {
    private val server = MockWebServer()
    private val replies = ConcurrentHashMap<String, Pair<Int, String>>()
    private val saved = HttpClient.client
    val requests = CopyOnWriteArrayList<RecordedRequest>()
    var onRequest: (RecordedRequest) -> Unit = {}

    init {
        server.dispatcher = this
        server.start()
        HttpClient.client = OkHttpClient.Builder().addInterceptor { chain ->
            val asked = chain.request().url
            val here = asked.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
            chain.proceed(chain.request().newBuilder().url(here).header("X-Asked", asked.toString()).build())
        }.build()
    }

    val base: String get() = server.url("/").toString().trimEnd('/')

    fun on(path: String, body: String, code: Int = 200) = replies.put(path, code to body)

    fun paths(): List<String> = requests.map { it.path!! }

    override fun dispatch(request: RecordedRequest): MockResponse {
        requests += request
        onRequest(request)
        val path = request.path!!
        val reply = replies[path] ?: replies.entries.firstOrNull { '=' in it.key && it.key in path }?.value
            ?: replies[path.substringBefore('?')] ?: (404 to "")
        return MockResponse().setResponseCode(reply.first).setBody(reply.second).apply { if (reply.first == 0) socketPolicy = SocketPolicy.NO_RESPONSE
            if (reply.first in 300..399) setHeader("Location", reply.second) }
    }

    /** Jellyfin at "/": public user u1 (token t1), these movies, no series. */
    fun jellyfin(movies: String) {
        on("/", "<html>welcome</html>")
        on("/System/Info/Public", """{"Id":"x","ProductName":"Jellyfin Server"}""")
        on("/Users/Public", """[{"Name":"guest"}]""")
        on("/Users/AuthenticateByName", """{"User":{"Id":"u1"},"AccessToken":"t1"}""")
        on("IncludeItemTypes=Movie", """{"Items":[$movies]}""")
        on("IncludeItemTypes=Series", """{"Items":[]}""")
    }

    fun close() {
        HttpClient.client = saved
        server.shutdown()
    }

    companion object {
        /** An autoindex ("Index of /") page linking [hrefs]. */
        fun index(vararg hrefs: String) = "<html><title>Index of /</title>" + hrefs.joinToString("") { "<a href=\"$it\">x</a>" }

        /** The Robolectric app once its start-up jobs (update check, refresh) have ended. */
        fun startedApp(): NebulaApplication {
            val app = RuntimeEnvironment.getApplication() as NebulaApplication
            val graph = app.graph
            runBlocking {
                (graph.repository.scope.coroutineContext.job.children + graph.updater.scope.coroutineContext.job.children)
                    .toList().joinAll()
            }
            return app
        }
    }
}
