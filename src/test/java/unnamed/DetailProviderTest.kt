/*
 * Runs AutoIndexProvider against a LocalServer whose folders answer with HTML link pages built by
 * page(). The tests cover details for file and folder paths, link filtering in listings, the home
 * listing, failed listings and subtitle labels.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test

/**
 * Directory servers through the autoindex provider the detector builds. ReleaseParser's blank
 * extension lists recognise no video or subtitle file by its extension; a title parse stops at
 * ReleaseParser.parseRelease (as recovered).
 */
class DetailProviderTest {
    private val s = LocalServer()
    private val provider = AutoIndexProvider(ApiConfig("d", "Dir", s.base + "/", ProviderType.AUTOINDEX))
    private val item = MediaItem("movie:film:", "Film")

    @After
    fun close() = s.close()

    private fun page(vararg hrefs: String) = hrefs.joinToString("") { "<a href=\"$it\">$it</a>\n" }

    /**
     * The block is suspend, so it runs under runBlocking inside assertThrows; the
     * IndexOutOfBoundsException marks where title parsing stops.
     */
    private fun stops(block: suspend () -> Unit) {
        assertThrows(IndexOutOfBoundsException::class.java) { runBlocking { block() } }
    }

    @Test
    fun aFileIsItsAddressAFolderGivesItsPosterASeasonFolderStopsAtReleaseParser() = runBlocking {
        // A file path gives its full address as the stream, and no request reaches the server.
        assertEquals(DetailsResult(item, "d", s.base + "/Movies/Film.mkv"), provider.getDetails("/Movies/Film.mkv", item))
        assertEquals(0, s.requests.size)
        s.on("/Movies/Film/", page("../", "x.jpg", "cover_AL.jpg", "Film.mkv", "Film.en.srt"))
        val poster = item.copy(posterUrl = s.base + "/Movies/Film/cover_AL.jpg")
        // Of the two images, cover_AL.jpg becomes the poster, and the result has no stream.
        assertEquals(DetailsResult(poster, "d"), provider.getDetails("/Movies/Film/", item))
        s.on("/Show/", page("Season%201/", "x.jpg"))
        stops { provider.getDetails("/Show/", item) }
    }

    @Test
    fun autoindexListingsKeepEachChildLinkOnce() = runBlocking {
        // Parent, absolute, external and query links are dropped and the repeated a.mkv is kept
        // once. A path without a trailing slash still lists under /Movies/, and %20 is decoded in
        // the name.
        s.on("/Movies/", page("../", "/abs/", "http://other/", "?C=N", "Film%20One/", "a.mkv", "a.mkv"))
        assertEquals(listOf("/Movies/Film%20One/", "/Movies/a.mkv"), provider.listDirectory("/Movies").map { it.path })
        assertEquals("Film One", provider.listDirectory("/Movies/")[0].name)
    }

    @Test
    fun aFolderWithAnExtensionlessFileStopsAtReleaseParser() {
        s.on("/Tv/", page("e1", "e2"))
        stops { provider.getDetails("/Tv/", item) }
    }

    @Test
    fun theHomeOfADirectoryServerStopsAtReleaseParser() = runBlocking {
        assertNull(provider.fetchPage("/Movies/", 0))
        // Games, the two folders starting with an underscore or a dot, and the text file give no
        // items.
        s.on("/", page("Games/", "_h5ai/", ".git/", "readme.txt"))
        assertEquals(emptyList<MediaItem>(), provider.fetchAll())
        s.on("/", page("Movies/", "Games/"))
        stops { provider.fetchAll() }
    }

    @Test(timeout = 10_000)
    fun failedListingsThrowAndGiveTheirPermitBack() = runBlocking {
        // Five listings fail in a row, then one more must finish within the 10 s test timeout.
        repeat(5) { assertThrows(IOException::class.java) { runBlocking { provider.listDirectory("/gone/") } } }
        s.on("/ok/", page("a.mkv"))
        assertEquals(1, provider.listDirectory("/ok/").size)
    }

    @Test
    fun subtitlesAreLabelledByTheirLanguagePart() {
        // The label is the part between the name and .srt, upper-cased; a file without that part
        // is labelled Subtitle.
        assertEquals(Subtitle(s.base + "/M/Film.en.srt", "EN"), provider.createSubtitle(DirectoryEntry("/M/Film.en.srt", 0, null)))
        assertEquals("ENG", provider.createSubtitle(DirectoryEntry("/M/Film.eng.srt", 0, null)).label)
        assertEquals("Subtitle", provider.createSubtitle(DirectoryEntry("/M/Film.srt", 0, null)).label)
    }
}
