package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prilelor.app.MainActivity
import com.prilelor.app.NebulaApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Drives the app's screens as a person would: launch MainActivity, read the texts shown, click one. */
class Screens(private val app: NebulaApplication) {
    lateinit var activity: MainActivity

    /** The start-up refresh of servers and home, then a launch. */
    fun start() {
        runBlocking { ListFilesJob(app, app.graph.repository, null, 28).invoke(this) }
        launch()
    }

    fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    fun views(): List<View> = views(activity.window.decorView)

    fun settle() = repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }

    fun texts(): List<String> = settle().let { texts(activity.window.decorView) }

    /** Waits until the text shows, then clicks it (its last one when several show). */
    fun click(text: String, last: Boolean = false) = find(last) { (it as? TextView)?.text?.toString() == text }.performClick().also { settle() }

    fun find(last: Boolean = false, match: (View) -> Boolean): View {
        repeat(300) { settle(); views().filter(match).let { if (it.isNotEmpty()) return if (last) it.last() else it.first() } }
        fail("not shown in " + texts()); throw AssertionError()
    }

    fun until(check: () -> Boolean) = repeat(300) { if (check()) return else settle() }.also { fail("never came") }

    companion object {
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

        fun texts(v: View): List<String> = views(v).mapNotNull { (it as? TextView)?.text?.toString() }
    }

    fun back() = activity.onBackPressed().also { settle() }

    /** A value the screens remember (the route navigator, the player). */
    inline fun <reified T> remembered(): T = find { it is ComposeHostView }.let { host ->
        (ComposeHostView::class.java.getDeclaredField("slots").apply { isAccessible = true }.get(host) as Map<*, *>).values.filterIsInstance<T>().single()
    }
}
