/*
 * Drives the file browser through Screens against a LocalServer that acts as a directory server,
 * with either the JSON listing from h5ai() or HTML listings. movies() opens the Movies folder and
 * returns the texts from the first row on. The row texts alternate name and detail line, and the
 * sorting test relies on that. topBar() finds controls by their position next to the title column.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** FileBrowserUi.FilesScreen on an h5ai server's listings: rows, crumbs, search, sorting, empty and failed folders. */
@RunWith(RobolectricTestRunner::class)
class FileBrowserUiTest {
    private val app = LocalServer.startedApp()
    private val s = LocalServer()
    private val ui = Screens(app)

    @After
    fun close() = s.close()

    private fun movies(): List<String> {
        h5ai(s)
        ui.start()
        ui.click("Nebula")
        ui.click("Local server")
        ui.click("Movies")
        return ui.texts().drop(7)
    }

    private fun clickable(text: String) = ui.find { it is TextView && it.text == text }.hasOnClickListeners()

    /** The top bar's search button (1) or sort box (2), right of the title column. */
    private fun topBar(next: Int): View {
        val title = ui.views().first { it is TextView }.parent as View
        val row = title.parent as ViewGroup
        return row.getChildAt(row.indexOfChild(title) + next)
    }

    /**
     * Clicks the sort box's first child to open its menu, then clicks the option by its text.
     */
    private fun sortBy(key: String) = (topBar(2) as ViewGroup).getChildAt(0).performClick().also { ui.click(key) }

    @Test
    fun rowsShowDateAndSizeAndOnlyFoldersOpen() {
        // A folder shows only its date, and files show date and size or size alone. 1536 bytes
        // give 1.5 KB, 1023 stays in bytes, and 3221225472 = 3 x 1024^3 gives 3.0 GB.
        assertEquals(listOf("Film One", "2023-11-14 22:13", "a.mkv", "2024-01-01 00:00  ·  1.5 KB", "b.txt", "1023 B", "c.iso", "3.0 GB"), movies())
        assertTrue(clickable("Film One"))
        assertFalse(clickable("a.mkv"))
        assertFalse(clickable("b.txt"))
    }

    @Test
    fun aCrumbKeepsThePathUpToItAndBackGoesUpOneFolder() {
        movies()
        s.on("/Movies/Film%20One/", """{"items":[{"href":"/Movies/Film%20One/f.mkv"}]}""")
        ui.click("Film One")
        assertEquals(listOf("Local server", "Movies", "Film One", "Posters", "Files", "1", "f.mkv"), ui.texts().drop(2))
        // Clicking the Movies crumb lists Movies again, and going back from there reaches the
        // root, whose rows include readme.txt.
        ui.click("Movies", last = true)
        assertEquals("Film One", ui.texts()[7])
        ui.back()
        assertEquals("readme.txt", ui.texts()[8])
    }

    @Test
    fun searchKeepsMatchingRowsAndSaysWhenNoneMatch() {
        movies()
        topBar(1).performClick()
        ui.find { it is EditText }.let { (it as EditText).setText("FILM") }
        // Matching ignores case, so FILM keeps Film One.
        assertEquals(listOf("Film One", "2023-11-14 22:13"), ui.texts().drop(8))
        (ui.find { it is EditText } as EditText).setText("zz")
        assertEquals(listOf("No matches", "Nothing in this folder matches “zz”."), ui.texts().drop(8).filter { it.isNotEmpty() })
        topBar(1).performClick()
        // A second click on the search button brings back every row.
        assertEquals("c.iso", ui.texts()[13])
    }

    @Test
    fun sortingKeepsFoldersFirstAndTheSameKeyTwiceReverses() {
        movies()
        sortBy("Size")
        // Even indexes pick the names. Ascending size puts b.txt (1023) before a.mkv (1536) and
        // c.iso, with the folder first; the same key again reverses only the files.
        assertEquals(listOf("Film One", "b.txt", "a.mkv", "c.iso"), ui.texts().drop(7).filterIndexed { i, _ -> i % 2 == 0 })
        sortBy("Size")
        assertEquals(listOf("Film One", "c.iso", "a.mkv", "b.txt"), ui.texts().drop(7).filterIndexed { i, _ -> i % 2 == 0 })
    }

    @Test
    fun aFailedFolderOffersRetryAndAnEmptyOneSaysSo() {
        movies()
        ui.click("Film One")
        // Film One has no handler yet, so opening it fails; the retry then gets an empty item
        // list.
        assertEquals(listOf("Couldn't open this folder", "Local server didn't answer. Check you're still on a BDIX network.", "Try again"), ui.texts().takeLast(3))
        s.on("/Movies/Film%20One/", """{"items":[]}""")
        ui.click("Try again")
        assertEquals(listOf("Empty folder", "Nothing playable here."), ui.texts().takeLast(2))
    }

    @Test
    fun anAutoindexFolderShowsTheDateAndSizeAfterEachLink() {
        s.on("/", LocalServer.index("Movies/"))
        // Each autoindex row has a date and a size after its link. The folder's dash shows no
        // size, 1536 becomes 1.5 KB and 3.0G becomes 3.0 GB.
        s.on("/Movies/", """<a href="../">../</a>
            <a href="Film%20One/">Film One/</a>    14-Nov-2023 22:13       -
            <a href="a.mkv">a.mkv</a>    01-Jan-2024 00:00    1536
            <a href="c.iso">c.iso</a>    12-Mar-2024 10:15    3.0G""")
        ui.start()
        ui.click("Nebula")
        ui.click("Local server")
        ui.click("Movies")
        assertEquals(listOf("Film One", "2023-11-14 22:13", "a.mkv", "2024-01-01 00:00  ·  1.5 KB", "c.iso", "2024-03-12 10:15  ·  3.0 GB"), ui.texts().drop(7))
    }

    companion object {
        /** An h5ai server at "/" (its page to GET, its listing to POST): root folder Movies and a note; Movies lists a folder and three files. */
        fun h5ai(s: LocalServer) {
            val page = LocalServer.index("Movies/") + "powered by h5ai"
            s.on("/", page)
            // Swaps the root's reply before each request: a POST gets the JSON listing of Movies
            // and readme.txt, and any other method gets the HTML page.
            s.onRequest = { s.on("/", if (it.method == "POST") """{"items":[{"href":"/Movies/","time":"1700000000000"},{"href":"/readme.txt","size":"10"}]}""" else page) }
            s.on("/Movies/", """{"items":[{"href":"/Movies/Film%20One/","time":"1700000000000"},{"href":"/Movies/a.mkv","time":"1704067200000","size":"1536"},
                {"href":"/Movies/b.txt","size":"1023"},{"href":"/Movies/c.iso","size":"3221225472"}]}""")
        }
    }
}
