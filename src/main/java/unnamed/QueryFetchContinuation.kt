package unnamed

import java.io.Closeable

private suspend fun queryFetch(client: HttpClient, query: String, limit: Int): Pair<String, String>? {
    return try {
        val request = RequestBuilder(10).apply { url(query) }.build()
        (JsonHelper.await(HttpCall(client, request)) as Closeable).use { closeable ->
            val response = closeable as HttpResponse
            // Any status code above limit is treated as no result; the response is still closed by
            // use.
            if (response.code > limit) return@use null
            val host = response.request.url.host
            val source = response.body?.source()
            val peek = if (source != null) {
                // Buffers up to 65536 bytes, then reads a clone of the buffer so the body itself
                // is left unconsumed.
                source.request(65536L)
                source.getBuffer().clone().readUtf8()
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
