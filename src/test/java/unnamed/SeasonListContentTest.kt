/*
 * Renders SeasonListContent alone in a ComposeHostView and reads its chip row's texts once per set
 * of download states. This checks the download chip's label and what each chip's click hands back.
 * States are keyed by the title id, a bar, and the episode id, which is empty for the whole title.
 */
package unnamed

import android.app.Activity
import android.widget.TextView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The chip row of a title: its download chip's label from the download states, per title or per selected season. */
@RunWith(RobolectricTestRunner::class)
class SeasonListContentTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val host = ComposeHostView(activity).also { activity.setContentView(it) }
    private val clicked = ArrayList<Any?>()
    private val episodes = listOf(episode("e1"), episode("e2"))

    private fun episode(id: String) = EpisodeItem(id, 1, 1, id, "", emptyList(), EpisodeTag.DEFAULT)

    private fun download(state: Int, progress: Float = -1f) = DownloadItem("x", DownloadMeta("t", "u"), state, 0, 0, progress)

    /** The chip row's labels; clicks on its chips are recorded. */
    private fun chips(states: Map<String, DownloadItem>, seasons: List<SeasonGroup> = emptyList(), season: Int = 0): List<String> {
        // Each call replaces the host's content. Clicks are logged as list, the item with its
        // enabled flag, the episode list for a season, or the title id.
        host.setContent(ComposableBlock(0, { c: Any?, _: Any? ->
            SeasonListContent(false, { clicked.add("list") }, false, seasons, states, AnimeEntry("a1", "A"), true,
                { d, enabled -> clicked.add(listOf(d, enabled)) }, { clicked.add(it) }, { clicked.add((it as AnimeEntry).id) },
                IntValueHolder(season)).invoke(null, c, 0)
        }, true))
        ShadowLooper.idleMainLooper()
        return (0 until host.childCount).flatMap { Screens.texts(host.getChildAt(it)) }
    }

    private fun click(text: String) = Screens.views(host).first { it is TextView && it.text == text }.performClick()

    @Test
    fun aTitlesChipShowsItsDownloadState() {
        assertEquals(listOf("My List", "Download", "Find more"), chips(emptyMap()))
        val labels = listOf(download(0), download(2, 0.425f), download(1, 0.5f), download(4, 0.5f), download(3, 0.5f)).map { chips(mapOf("a1|" to it))[1] }
        // So state 0 is Queued, 1 Paused, 2 a percent of progress (0.425 as 42%), 3 Downloaded and
        // 4 Retry.
        assertEquals(listOf("Queued", "42%", "Paused", "Retry", "Downloaded"), labels)
        click("Downloaded")
        click("My List")
        click("Find more")
        assertEquals(listOf(listOf(download(3, 0.5f), true), "list", "a1"), clicked)
    }

    @Test
    fun aSeasonsChipCountsItsEpisodesAndOffersThoseNotDownloaded() {
        val two = listOf(SeasonGroup(1, "Season 1", emptyList()), SeasonGroup(2, "Season 2", episodes))
        // Index 5 is past both seasons, yet the chip names Season 2, the last.
        assertEquals("Download S2", chips(emptyMap(), two, 5)[1])
        // One episode merely in progress turns the label into a count of downloaded episodes out
        // of two.
        assertEquals("0 of 2", chips(mapOf("a1|e1" to download(2, 0.1f)), two, 1)[1])
        assertEquals("Season saved", chips(emptyMap(), two, 0)[1])
        // A season with no episodes, or with all of them downloaded, shows as saved.
        assertEquals("Season saved", chips(mapOf("a1|e1" to download(3), "a1|e2" to download(3)), two, 1)[1])
        chips(mapOf("a1|e1" to download(3), "a1|e2" to download(4)), two, 1)
        click("Download S2")
        // With e1 downloaded and e2 in state 4, only e2 is offered.
        assertEquals(listOf(listOf(episodes[1])), clicked)
    }
}
