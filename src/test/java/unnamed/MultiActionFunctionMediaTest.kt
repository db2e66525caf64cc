/*
 * Exercises MultiActionFunction in three forms picked by its last argument: 1 enqueues downloads
 * through a DownloadController, 3 attaches a player listener and returns a disposer, and 4 loads a
 * picked Uri into a track. The download tests record permission requests through a
 * PermissionLauncher and wait up to five seconds for the controller's states flow to reach the
 * expected size.
 */
package unnamed

import com.prilelor.app.NebulaApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Kind 1 (enqueue downloads), kind 3 (player listener and its disposer), default kind (load a picked Uri). */
@RunWith(RobolectricTestRunner::class)
class MultiActionFunctionMediaTest {
    private val app = RuntimeEnvironment.getApplication() as NebulaApplication
    private val asked = ArrayList<Any?>()
    /**
     * Records each requested permission in asked instead of showing a dialog.
     */
    private val launcher = PermissionLauncher { asked.add(it) }
    private val controller = DownloadController(app)
    private val details = MediaDetails(DetailsResult(MediaItem("m1", "Title"), "local"))

    /**
     * Runs the enqueue form once, then suspends until states holds exactly count entries;
     * withTimeout fails the test after 5000 ms if it never does.
     */
    private fun enqueue(details: MediaDetails?, selection: SelectionState, items: List<Any>, count: Int): Map<String, DownloadItem> {
        MultiActionFunction(details, app, launcher, controller, DownloadTarget("http://h/m1.MyListState"), selection, 1).invoke(items)
        return runBlocking { withTimeout(5000) { controller.states.first { it.size == count } } }
    }

    @Test
    fun enqueueAsksForNotificationsAndQueuesTheWholeTitleUnderTheSelectedName() {
        // With no episodes the whole title is queued under key "m1|", named after the selected
        // source and pointing at the target URL.
        val states = enqueue(details, SelectionState().apply { selected = SourceOption("Server A") }, emptyList(), 1)
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), asked)
        assertEquals(DownloadItem("m1|", DownloadMeta("Server A", "http://h/m1.MyListState"), 0, 0, -1, -1f), states["m1|"])
    }

    @Test
    fun episodesAreQueuedOneEachUnderTheTitleWithoutAskingOnceGranted() {
        // With the permission granted first, no request is recorded.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val episodes = listOf(EpisodeItem("e1", 1, 1, "E1", "http://h/1.MyListState"), EpisodeItem("e2", 1, 2, "E2", "http://h/2.MyListState"))
        val states = enqueue(details, SelectionState(), episodes, 2)
        // Keys join the title id and the episode id with "|", and each entry is named by the title
        // plus the episode name.
        assertEquals(listOf("m1|e1", "m1|e2"), states.keys.toList())
        assertEquals(DownloadMeta("Title E2", "http://h/2.MyListState"), states["m1|e2"]!!.meta)
        assertTrue(asked.isEmpty())
    }

    @Test
    fun withoutDetailsNothingIsAskedOrQueued() {
        // With null details nothing is queued, so the wait for 0 entries ends on the empty state.
        assertTrue(enqueue(null, SelectionState(), emptyList(), 0).isEmpty())
        assertTrue(asked.isEmpty())
    }

    @Test
    fun listenerFollowsThePlayerUntilDisposed() {
        val player = PlayerImpl()
        // The listener writes into these holders, in this order: playing, buffering, ended, error.
        val (playing, buffering, ended, error) = List(4) { SnapshotState(null) }
        val ui = PlayerUiState()
        val disposer = MultiActionFunction(player, playing, ui, buffering, ended, error, 3).invoke(EffectScope()) as PairedAction
        // An empty body for the source lets the player reach playing.
        val s = LocalServer().apply { on("/a.MyListState", "") }
        player.setSources(listOf(PlayableSource(PlaybackItem("", null, LocalSettings(android.net.Uri.parse("http://h/a.MyListState"), null, null, emptyList<Any>(), null, null, 0), null, null, null), HttpSourceFactory(0))), -1, 0, true)
        player.prepare()
        player.setPlayWhenReady(true)
        // Buffering is already true right after setPlayWhenReady.
        assertEquals(true, buffering.value)
        Screens(app).until { playing.value == true }
        assertEquals(listOf(true, false, false, null), listOf(playing, buffering, ended, error).map { it.value })
        val failure = IllegalStateException("net")
        // The error reaches the error holder, clears playing and sets ui.playbackState to 1.
        player.dispatchError(failure)
        assertEquals(listOf(false, failure, 1), listOf(playing.value, error.value, ui.playbackState))
        // After dispose no listener remains, so the later prepare leaves ui.playbackState
        // unchanged.
        disposer.dispose()
        assertTrue(player.listeners.isEmpty())
        player.prepare()
        assertEquals(1, ui.playbackState)
        s.close()
    }

    @Test
    fun aPickedUriGivingNoTrackClearsTheTrackAndANullUriThrows() {
        val track = SnapshotState("earlier")
        val loading = SnapshotState(null)
        // The Uri has no registered stream, so no track is produced: the earlier track is cleared
        // and loading ends false.
        runBlocking { MultiActionFunction(CoroutineScope(coroutineContext), app, PlayerImpl(), track, ResumeInfo(), loading, 4).invoke(MediaRepositoryJobTest.Subs.uri("gone.vtt", null)) }
        assertEquals(null to false, track.value to loading.value)
        // A null Uri throws NullPointerException.
        assertThrows(NullPointerException::class.java) { MultiActionFunction(null, app, null, track, ResumeInfo(), loading, 4).invoke(null) }
    }
}
