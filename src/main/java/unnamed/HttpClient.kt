package unnamed

import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * The app's one HTTP client and JSON configuration. Tests replace [client] (e.g. with one pointed at a
 * mockwebserver).
 */
object HttpClient {
    @JvmStatic
    var client: OkHttpClient = OkHttpClient()

    /** Shared by the caches, servers.json and every response parse. */
    @JvmStatic
    val json: Json = Json { ignoreUnknownKeys = true }

    /** GET with headers; the body parsed as JSON. Non-2xx and I/O failures throw. */
    suspend fun get(url: String, headers: Map<String, String> = emptyMap()): JsonElement =
        json.parseToJsonElement(text(Request.Builder().url(url).headers(headers.toHeaders()).build()))

    /** GET without extra headers, parsed as JSON. */
    suspend fun getRaw(url: String): JsonElement = get(url)

    suspend fun getJson(url: String): JsonElement = get(url)

    suspend fun fetchJson(url: String): JsonElement = get(url)

    /** GET; the body text. Non-2xx and I/O failures throw. */
    suspend fun getText(url: String): String = text(Request.Builder().url(url).build())

    /** POSTs a JSON body and returns the response text. */
    suspend fun post(url: String, body: String, headers: Map<String, String> = emptyMap()): String {
        val type = (headers["Content-Type"] ?: "application/json").toMediaType()
        val request = Request.Builder().url(url).headers(headers.toHeaders()).post(body.toRequestBody(type)).build()
        return text(request)
    }

    private suspend fun text(request: Request): String = client.newCall(request).await().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${request.url}")
        response.body?.string() ?: ""
    }
}

typealias GraphqlClient = HttpClient
typealias ApiClient = HttpClient
typealias HttpResponse = Response

/** Header sets passed to [HttpClient.post]. */
object RequestDefaults {
    @JvmField
    val standard: Map<String, String> = mapOf("Accept" to "application/json")
}

object ContentTypes {
    @JvmField
    val JSON: Map<String, String> = mapOf("Content-Type" to "application/json")
}

/** Runs the call on OkHttp's dispatcher; cancelling the coroutine cancels the call. */
suspend fun Call.await(): Response = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            cont.resumeWithException(e)
        }

        override fun onResponse(call: Call, response: Response) {
            cont.resume(response) { _, value, _ -> value.close() }
        }
    })
}

/**
 * GETs [url]; null on any failure or when the status is above [maxStatus], else the final URL (after
 * redirects) and up to 64 KiB of the body.
 */
suspend fun OkHttpClient.fetchPage(url: String, maxStatus: Int): Pair<String, String>? = try {
    newCall(Request.Builder().url(url).build()).await().use { response ->
        if (response.code > maxStatus) return@use null
        val source = response.body?.source()
        val peek = if (source != null) {
            source.request(65536L)
            source.buffer.clone().readUtf8()
        } else ""
        response.request.url.toString() to peek
    }
} catch (e: kotlinx.coroutines.CancellationException) {
    throw e
} catch (e: Throwable) {
    null
}
