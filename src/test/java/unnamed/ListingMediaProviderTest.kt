/*
 * Checks that ListingMediaProvider.listFiles POSTs a JSON get action for the folder and keeps only
 * the folder's direct children.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test

class ListingMediaProviderTest {
    private val s = LocalServer()

    @After
    fun close() = s.close()

    @Test
    fun listFilesAsksTheH5aiApiAndKeepsDirectChildren() = runBlocking {
        s.on("/a/", """{"items":[{"href":"/a/"},{"href":"/a/b/","time":5},{"href":"/a/b/c"},{"href":"/a/x.mkv","size":10,"time":"t"},
            {"href":"/ab/"},{"href":"/z/a/y"},{"time":1}]}""")
        val provider = ListingMediaProvider(ApiConfig("h", "H", s.base + "/", ProviderType.H5AI))
        // The folder itself, the grandchild /a/b/c, /ab/, /z/a/y and the entry without an href are
        // dropped. The text time t gives 0, and a folder has no size.
        assertEquals(listOf(DirectoryEntry("/a/b/", 5, null), DirectoryEntry("/a/x.mkv", 0, 10)), provider.listFiles("/a/"))
        val sent = s.requests.single()
        assertEquals("POST", sent.method)
        assertEquals("application/json; charset=utf-8", sent.getHeader("Content-Type"))
        assertEquals("""{"action":"get","items":["/a/"]}""", sent.body.readUtf8())
    }
}
