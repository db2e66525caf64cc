/*
 * Fetches a URL and returns the final request's host with the start of the body as text, or null
 * when the status code exceeds limit or any non-cancellation error occurs.
 */
package unnamed

import okhttp3.Request

private suspend fun queryFetch(client: HttpClient, query: String, limit: Int): Pair<String, String>? {
    return try {
        val request = Request.Builder().url(query).build()
        client.client.newCall(request).await().use { response ->
            if (response.code > limit) return@use null
            val host = response.request.url.host
            val source = response.body?.source()
            val peek = if (source != null) {
                source.request(65536L)
                source.buffer.clone().readUtf8()
            } else {
                ""
            }
            host to peek
        }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }
}
