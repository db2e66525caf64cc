package com.prilelor.app

import android.widget.TextView
import java.io.File
import java.net.BindException
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import unnamed.StandInJellyfinServer

/**
 * The README's start command (`mvn -B test -Dtest=AppStart`): starts the stand-in Jellyfin server of stubs/ at
 * http://127.0.0.1:8080/ (the server of assets/servers.json), starts the app and MainActivity under Robolectric
 * and prints the texts the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class AppStart {
    @Test
    fun startsAndShowsTheHome() {
        val server = standInServer()
        try {
            val ui = startedScreens()
            ui.find { (it as? TextView)?.text == "New series on Local server" }
            val texts = ui.texts()
            println("The screen shows:\n" + texts.filter { it.isNotBlank() }.joinToString("\n") { "  $it" })
            assertTrue(texts.containsAll(listOf("New movies on Local server", "Paper Moons", "Harbor Lights",
                "New series on Local server", "Copper Sky", "Tidewater")))
        } finally {
            server.stop()
        }
    }

    /** Another run may hold port 8080 for a while: wait for it (up to two minutes). */
    private fun standInServer(): StandInJellyfinServer {
        val until = System.currentTimeMillis() + 120_000
        while (true) {
            try {
                return StandInJellyfinServer(8080, File("stubs/data/jellyfin-library.json"))
            } catch (e: BindException) {
                if (System.currentTimeMillis() > until) throw e
                Thread.sleep(500)
            }
        }
    }
}
