/*
 * Draws one navigation destination, chosen by which constructor built the instance. When playFrom
 * is null, it shows the file browser for the entry's server and path. Otherwise it shows the
 * details page for the entry's id. The details path looks the item up in the repository and starts
 * loading its details into a remembered state. It then draws a header, an action row, season tabs
 * when there are several seasons, and one play card per episode. The remembered seasonIndex is
 * written by the tabs and read by the episode list.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ranges.RangesKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import com.prilelor.app.MainActivity;
import com.prilelor.app.NebulaApplication;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function4;

/**
 * "files/{server}?path": the file browser; opening an item shows its details (open), selecting
 * one plays it from this server (play(item id, server)). "details/{id}": the title with the My
 * List (rememberSelectionState) / download / Find more chips, season tabs when there are several
 * and one play row per episode of the chosen season (or one for the title); playFrom(id, episode,
 * server), and Find more opens the first genre's category.
 */
public final class RoutedScreen implements Function4<Object, Object, Object, Object, Object> {
    public final RouteNavigator navigator;
    public final Function1 open;
    public final Function2 play;
    /**
     * Null in the file-browser form; invoke uses this null to pick the screen.
     */
    public final Function3 playFrom;

    /**
     * File-browser form: playFrom stays null, so invoke takes the browser branch.
     */
    public RoutedScreen(RouteNavigator navigator, Function1 open, Function2 play) {
        this.navigator = navigator;
        this.open = open;
        this.play = play;
        this.playFrom = null;
    }

    /**
     * Details form: a non-null playFrom sends invoke to the details branch, and play stays null.
     */
    public RoutedScreen(RouteNavigator navigator, Function3 playFrom, Function1 open) {
        this.navigator = navigator;
        this.open = open;
        this.play = null;
        this.playFrom = playFrom;
    }

    @Override
    public Object invoke(Object scope, Object entryArg, Object composerArg, Object changed) {
        ComposeContext c = (ComposeContext) composerArg;
        BackStackEntry entry = (BackStackEntry) entryArg;
        if (playFrom == null) {
            // Read once and captured by the play lambda, so every selection on this screen plays
            // from this entry's server.
            String server = entry.getString("server");
            FileBrowserUi.FilesScreen(server, entry.getString("path"), () -> navigator.popBackStack(), item -> open.invoke(item),
                    item -> play.invoke(((MediaItem) item).id, server), c, 0);
        } else {
            details(c, entry.getString("id"));
        }
        return Unit.INSTANCE;
    }

    private void details(ComposeContext c, String id) {
        // The repository obtained here serves both the item lookup and the details load.
        Dependencies dependencies = (Dependencies) c.j(LocalDependencies.a);
        MediaItem item = dependencies.repository.getItem(id);
        // The factory starts the load when the state is created. With a null item no load starts
        // and the value stays null.
        SnapshotState details = (SnapshotState) MainScreenContent.remember(c, () -> {
            SnapshotState state = new SnapshotState(null);
            if (item != null) {
                // The value read below is cast to DetailsResult, so the load is expected to fill
                // the state with one. Until then the value is null.
                DetailsLoadKt.loadDetailsInto(c.host.scope(), dependencies.repository, item, null, state);
            }
            return state;
        });
        // The chosen season index, starting at 0.
        IntValueHolder seasonIndex = (IntValueHolder) MainScreenContent.remember(c, () -> new IntValueHolder(0));
        DetailsResult result = (DetailsResult) details.getValue();
        // Unknown id: nothing is drawn.
        if (item == null) {
            return;
        }
        // The header is drawn as soon as the item is known, before the details arrive.
        NebulaComponents.TitledHeader(item.title, item.overview, null, null, c, 0, 12);
        // Details not loaded yet: only the header is shown on this pass.
        if (result == null) {
            return;
        }
        Context context = c.host.getContext();
        // Both casts, here to NebulaApplication and below to MainActivity, throw if the context is
        // not of that type.
        DownloadController downloads = ((NebulaApplication) context.getApplicationContext()).graph.downloads;
        Map states = (Map) jz1.p(downloads.states, c, 0).getValue();
        // One enqueue action for the whole title, built from the result's stream URL. The title
        // chip calls it with an empty list, and the season chip calls it with that season's
        // pending episodes.
        MultiActionFunction enqueue = new MultiActionFunction(new MediaDetails(result), context, ((MainActivity) context).notificationPermissionLauncher,
                downloads, new DownloadTarget(result.streamUrl), new SelectionState(), 1);
        // A pair of the My List flag and its toggle, unpacked into the season list's first two
        // arguments.
        Pair myList = NebulaComponents.rememberSelectionState(item, c);
        new SeasonListContent((Boolean) myList.getFirst(), (Function0) myList.getSecond(), false, result.seasons, states, new AnimeEntry(item.id, item.title), true, (download, enabled) -> {
            // A queued or running download stops; none, a stopped or a failed one is queued.
            DownloadItem shown = (DownloadItem) download;
            // Any enabled value other than TRUE, including null, does nothing.
            if (!Boolean.TRUE.equals(enabled)) {
                return Unit.INSTANCE;
            }
            // Example: a shown download with state 2 calls downloads.stop(shown.id). With no
            // download, or any state other than 0 or 2, enqueue is called with an empty list.
            return shown != null && (shown.state == 0 || shown.state == 2) ? downloads.stop(shown.id) : enqueue.invoke(Collections.emptyList());
        }, pending -> ((List) pending).isEmpty() ? Unit.INSTANCE : enqueue.invoke(pending), anime -> {
            // For a title with no genres, Find more does nothing. Otherwise the first genre,
            // passed through enc, forms the category route.
            if (!item.genres.isEmpty()) {
                navigator.navigate("category/" + MainScreenContent.enc(item.genres.get(0)));
            }
            return Unit.INSTANCE;
        }, seasonIndex).invoke(null, c, 0);
        // Tabs appear only with two or more seasons; a single season is shown without them.
        if (result.seasons.size() > 1) {
            List<PillItem> tabs = new ArrayList<>();
            for (SeasonGroup season : result.seasons) {
                tabs.add(new PillItem(season.title, null, null));
            }
            // The callback only stores the clicked index; the episode list picks it up when it is
            // next read.
            NebulaComponents.PillTabs(tabs, seasonIndex.getIntValue(), index -> {
                seasonIndex.setIntValue((Integer) index);
                return Unit.INSTANCE;
            }, c, 0);
        }
        // coerceIn keeps a stale index in range. With 3 seasons, an index of 5 shows the last
        // season, index 2.
        List<EpisodeItem> episodes = result.seasons.isEmpty() ? new ArrayList<>()
                : result.seasons.get(RangesKt.coerceIn(seasonIndex.getIntValue(), 0, result.seasons.size() - 1)).episodes;
        // Every play card passes the result's source as the server, not the route's.
        String server = result.source;
        // No seasons, or an empty chosen season: a single card plays the title with a null episode
        // id.
        if (episodes.isEmpty()) {
            NebulaComponents.ProgressCard(item.title, EmptyModifier.INSTANCE, 56.0F, () -> playFrom.invoke(item.id, null, server), c, 0, 0);
        }
        // One card per episode of the chosen season, each playing that episode's id.
        for (EpisodeItem episode : episodes) {
            NebulaComponents.ProgressCard(episode.title, EmptyModifier.INSTANCE, 56.0F, () -> playFrom.invoke(item.id, episode.id, server), c, 0, 0);
        }
    }
}
