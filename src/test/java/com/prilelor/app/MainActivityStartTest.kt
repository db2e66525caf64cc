/*
 * Checks the home and details screens of the started app against canned Jellyfin replies from a
 * local server. startedScreens builds a Screens over the started app and launches MainActivity,
 * and each test then reads or clicks texts on it.
 */
package com.prilelor.app

import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import unnamed.LocalServer
import unnamed.Screens

/** The app once its own start-up jobs have ended, with MainActivity launched on it. */
fun startedScreens(): Screens = Screens(LocalServer.startedApp()).apply { launch() }

/** The app is made lazily, after the mockwebserver is in place, so its own start-up refresh reaches it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class MainActivityStartTest {
    private val server = LocalServer().apply {
        jellyfin("""{"Id":"m1","Name":"Quiet Harbour","Type":"Movie"},{"Id":"m2","Name":"Blue Fern"},{"Id":"m3","Name":"Night Train"}""")
        // Series requests get their own reply, so the series section shows different titles from
        // the movies section.
        on("IncludeItemTypes=Series", """{"Items":[{"Id":"s1","Name":"Salt Road","Type":"Series"},
            {"Id":"s2","Name":"Paper Kings","Type":"Series"},{"Id":"s3","Name":"The Long Field","Type":"Series"}]}""")
    }

    @After
    fun close() = server.close()

    @Test
    fun homeShowsTheServersSectionsWithTheirTitles() {
        val shown = listOf("New movies on Local server", "Quiet Harbour", "Blue Fern", "Night Train",
            "New series on Local server", "Salt Road", "Paper Kings", "The Long Field")
        // Filtering to the expected texts keeps screen order, so the test checks order as well as
        // presence.
        assertEquals(shown, startedScreens().texts().filter { it in shown })
    }

    @Test
    fun tappingATitleOpensItsDetails() {
        val ui = startedScreens()
        ui.click("Quiet Harbour")
        ui.find { (it as? TextView)?.text == "My List" }
        val texts = ui.texts()
        assertTrue("Quiet Harbour" in texts)
        // The missing movies heading shows the details replaced the home rather than being drawn
        // over it.
        assertFalse("New movies on Local server" in texts)
    }
}
