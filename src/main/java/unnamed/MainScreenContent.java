/*
 * invoke treats a non-null graph as the root form and otherwise draws the home from the navigation
 * callbacks the five-argument constructor received. The root builds the route table on its first
 * pass, provides the dependencies to whatever entry is current, and draws the update sheet. The
 * home reads the repository's flows and turns sections, downloads and provider folders into cards
 * whose taps navigate. Both forms rely on remember and enc below.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.net.Uri;
import com.prilelor.app.MainActivity;
import java.util.function.Supplier;
import kotlin.jvm.functions.Function4;

/**
 * Tag 0: the activity root. It hosts the navigation graph built by MultiActionFunction kind 2,
 * starting at "main", inside the app container (LocalDependencies.a), and composes the current destination.
 * Callbacks: open(item) -> details/{id}; play(id, ep) -> player/{id}?ep; playFrom(id, ep, server)
 * -> player/{id}?ep&server; back pops the stack. The "main" route (5-arg ctor) shows the home
 * sections, the trending anime and the providers' folders, the ping dot while no server answers
 * (connecting), and the downloads while the downloads flag is raised (a header with their count,
 * whose tap lowers the flag, and a card each with its state and bytes of total). The root offers a
 * newer version (the update check's) on the confirm sheet.
 */
public final class MainScreenContent implements Function4<Object, Object, Object, Object, Object> {
    public final AppGraph graph;
    public final MainActivity activity;
    public final Function1 callback;
    public final Function2 biCallback;
    public final RouteNavigator navigator;
    public final ScreenState screenState;
    public final MutableValue stateValue;

    public MainScreenContent(AppGraph graph, MainActivity activity, int tag) {
        if (tag != 0) {
            throw new IllegalArgumentException("unknown tag " + tag);
        }
        this.graph = graph;
        this.activity = activity;
        this.callback = null;
        this.biCallback = null;
        this.navigator = null;
        this.screenState = null;
        this.stateValue = null;
    }

    public MainScreenContent(Function1 callback, Function2 biCallback, RouteNavigator navigator, ScreenState screenState, MutableValue stateValue) {
        this.graph = null;
        this.activity = null;
        this.callback = callback;
        this.biCallback = biCallback;
        this.navigator = navigator;
        this.screenState = screenState;
        this.stateValue = stateValue;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        if (graph != null) {
            root((ComposeContext) composer);
        } else {
            home((ComposeContext) composer);
        }
        return Unit.INSTANCE;
    }

    private void root(ComposeContext c) {
        MutableValue showDownloads = (MutableValue) jz1.p(activity.showDownloads, c, 0);
        RouteNavigator nav = (RouteNavigator) remember(c, () -> new RouteNavigator(new SnapshotState(null)));
        // The destination table is empty only on the first pass, so the graph is registered and
        // main is pushed once; later passes skip this.
        if (nav.graph.destinations.isEmpty()) {
            Function1 open = item -> {
                MediaItem media = (MediaItem) item;
                // putIfAbsent keeps an entry already cached under that id rather than replacing it
                // with this item.
                graph.repository.mediaCache.putIfAbsent(media.id, media);
                nav.navigate("details/" + enc(media.id));
                return Unit.INSTANCE;
            };
            Function2 play = (id, ep) -> playFrom(nav, id, ep, null);
            Function3 playFrom = (id, ep, server) -> playFrom(nav, id, ep, server);
            new MultiActionFunction(open, play, nav, new ScreenState(graph), showDownloads, playFrom, 2).invoke(nav.graph);
            nav.navigate("main");
        }
        Dependencies dependencies = (Dependencies) remember(c, () -> new Dependencies(graph.repository));
        c.provide(LocalDependencies.a, dependencies, (composer, changed) -> {
            BackHandlerAndIconButton.b(nav.getBackStack().size() > 1, nav::popBackStack, c, 0, 0);
            BackStackEntry entry = nav.getCurrentEntry();
            c.U(-1063529469, 0, System.identityHashCode(entry), null);
            entry.destination.content.invoke(null, entry, c, 0);
            c.p(false);
            return Unit.INSTANCE;
        });
        // The latest update is read first but is only used when the newer flag is true; confirming
        // installs it, and dismissing tells the updater to dismiss.
        UpdateInfo update = (UpdateInfo) jz1.p(graph.updater.getLatest(), c, 0).getValue();
        if ((Boolean) jz1.p(graph.updater.getNewer(), c, 0).getValue()) {
            NebulaComponents.ActionSheet(update.versionName, graph.updater::install, () -> {
                graph.updater.dismiss();
                return Unit.INSTANCE;
            }, c, 0);
        }
    }

    private void home(ComposeContext c) {
        MediaRepository repository = screenState.graph.repository;
        HomeState home = (HomeState) jz1.p(repository.getHomeStateFlow(), c, 0).getValue();
        AnimeCache anime = (AnimeCache) jz1.p(repository.getAnimeStateFlow(), c, 0).getValue();
        // Remembering the returned job means loadAnime is launched on the first home pass only,
        // not on every recomposition.
        remember(c, () -> HomeJobsKt.loadAnime(repository));
        NebulaComponents.ServerCard(null, null, new ClickElement(true, () -> {
            navigator.navigate("servers");
            return Unit.INSTANCE;
        }), c, 0, 3);
        if (home.connecting) {
            NebulaComponents.PingIndicator(0L, 0.0F, c, 0, 3);
        }
        // Only Boolean.TRUE shows the downloads; null and FALSE both hide them.
        if (Boolean.TRUE.equals(stateValue.getValue())) {
            DownloadController downloads = screenState.graph.downloads;
            java.util.Map states = (java.util.Map) jz1.p(downloads.states, c, 0).getValue();
            NebulaComponents.ClickableHeader("Downloads", states.size(), () -> {
                ((MainActivity) c.host.getContext()).showDownloads.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, c, 0);
            for (Object value : states.values()) {
                DownloadItem download = (DownloadItem) value;
                // "titleId|episodeId": a saved one plays through the player route, any other is queued again.
                String title = download.id.substring(0, download.id.lastIndexOf('|'));
                // The title is everything before the last bar and the episode everything after it,
                // e.g. "a|b|3" gives title "a|b" and episode "3", while "42|" gives an empty
                // episode that is played as null.
                String episode = download.id.substring(title.length() + 1);
                NebulaComponents.StorageCard(new ItemRecord(new MediaItem(title, download.meta.title), download.bytes, download.total, DownloadController.label(download)),
                        () -> download.isCompleted() ? biCallback.invoke(title, episode.isEmpty() ? null : episode) : downloads.enqueue(download.id, download.meta), c, 0);
            }
        }
        for (Section section : home.sections) {
            // Each section's see-all opens its shelf route under the encoded section name, e.g.
            // "New Movies" as shelf/New%20Movies.
            NebulaComponents.ChipSection(section, item -> callback.invoke(item), null, () -> {
                navigator.navigate("shelf/" + enc(section.name));
                return Unit.INSTANCE;
            }, c, 0, 0);
        }
        // The trending row needs a loaded anime cache with at least one trending item.
        if (anime != null && !anime.trending.isEmpty()) {
            NebulaComponents.ChipSection(new Section(MediaType.ANIME.label, null, anime.trending), item -> callback.invoke(item), null, null, c, 0, 0);
        }
        for (ProviderEntries provider : home.providerEntries) {
            NebulaComponents.BrowseFoldersHeader(provider.id, provider.links, link -> {
                // The provider id and the folder link's id are both encoded, so a path with
                // slashes stays one query value.
                navigator.navigate("files/" + enc(provider.id) + "?path=" + enc(((DirectoryLink) link).id));
                return Unit.INSTANCE;
            }, () -> {
                navigator.navigate("servers");
                return Unit.INSTANCE;
            }, c, 0);
        }
    }

    static Object playFrom(RouteNavigator nav, Object id, Object ep, Object server) {
        // Each present value adds an "&name=value" part, and then the first "&" becomes "?"; e.g.
        // ep "3" with no server gives player/ID?ep=3, both null give player/ID, and a null ep with
        // server "s" gives player/ID?server=s.
        String query = (ep == null ? "" : "&ep=" + enc((String) ep)) + (server == null ? "" : "&server=" + enc((String) server));
        nav.navigate("player/" + enc((String) id) + query.replaceFirst("^&", "?"));
        return Unit.INSTANCE;
    }

    /** A value kept in the composer's slot at this position, made once. */
    static Object remember(ComposeContext c, Supplier<Object> make) {
        // make runs only when the slot value read here is pd0.a; otherwise the earlier value is
        // returned as is, so callers must reach each remember in the same order on every pass.
        Object value = c.N();
        if (value == pd0.a) {
            value = make.get();
            c.i0(value);
        }
        return value;
    }

    static String enc(String value) {
        // Uri.encode percent-escapes everything outside letters, digits and a few unreserved
        // marks, e.g. "A B/C" becomes "A%20B%2FC", so an id can't split a route segment.
        return Uri.encode(value);
    }
}
