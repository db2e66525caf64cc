/*
 * Draws one navigation destination chosen by kind: the servers list, or a player screen for a
 * title. The player path reads the route arguments and loads the details into a state. It picks a
 * stream URL, preferring a matching episode and then a saved download, and starts playback only
 * when that URL changes. A picked subtitle file fills the track state, which drives the drawn
 * lines and their timed refresh.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.functions.Function4;

/**
 * Kind 1: "servers": rescans every server on opening (the ping dot while scanning), one card per server (name,
 * detected type), which opens its files when it has a directory listing. Kinds 0 ("player/{id}?ep&server")
 * and 2 ("live/{id}"): loads the title's details, plays the episode's (or the title's) stream on
 * the player with the listener attached, and shows the title (in an error card when the player
 * failed), a progress while loading or buffering, a dot while playing or ended, the picked
 * subtitle's lines at the player's position, and the control that picks a subtitle file.
 */
public final class NavigatorScreen implements Function4<Object, Object, Object, Object, Object> {
    public final RouteNavigator navigator;
    public final int kind;

    public NavigatorScreen(RouteNavigator navigator, int kind) {
        // Only kinds 0, 1 and 2 exist. Any other value fails at construction instead of drawing
        // nothing.
        if (kind < 0 || kind > 2) {
            throw new IllegalArgumentException("unknown kind " + kind);
        }
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entryArg, Object composerArg, Object changed) {
        ComposeContext c = (ComposeContext) composerArg;
        BackStackEntry entry = (BackStackEntry) entryArg;
        MediaRepository repository = ((Dependencies) c.j(LocalDependencies.a)).repository;
        if (kind == 1) {
            MainScreenContent.remember(c, () -> HomeJobsKt.rescan(repository));
            if ((Boolean) jz1.p(repository.providers.getScanning(), c, 0).getValue()) {
                NebulaComponents.PingIndicator(0L, 0.0F, c, 0, 3);
            }
            List servers = (List) jz1.p(repository.providers.getServers(), c, 0).getValue();
            for (Object server : servers) {
                ApiConfig config = ((ProviderItem) server).config;
                // A card is clickable only when the server's provider is a DirectoryMediaProvider.
                // The config id goes through MainScreenContent.enc before it becomes part of the
                // files route.
                NebulaComponents.ServerCard(config.name, config.type.name(), new ClickElement(repository.providers.getProvider(config.id) instanceof DirectoryMediaProvider, () -> {
                    navigator.navigate("files/" + MainScreenContent.enc(config.id));
                    return Unit.INSTANCE;
                }), c, 0, 0);
            }
            return Unit.INSTANCE;
        }
        String id = entry.getString("id");
        // The episode and server arguments are read only for kind 0. The live route keeps both
        // null and plays the title's own stream.
        String episodeId = kind == 0 ? entry.getString("ep") : null;
        String server = kind == 0 ? entry.getString("server") : null;
        MediaItem item = repository.getItem(id);
        SnapshotState details = (SnapshotState) MainScreenContent.remember(c, () -> {
            SnapshotState state = new SnapshotState(null);
            // Without a known item the details stay null and no title or error card is drawn. Only
            // a saved download can still give a URL.
            if (item != null) {
                DetailsLoadKt.loadDetailsInto(c.host.scope(), repository, item, server, state);
            }
            return state;
        });
        PlayerImpl player = (PlayerImpl) MainScreenContent.remember(c, PlayerImpl::new);
        SnapshotState playing = (SnapshotState) MainScreenContent.remember(c, () -> new SnapshotState(false));
        SnapshotState buffering = (SnapshotState) MainScreenContent.remember(c, () -> new SnapshotState(false));
        SnapshotState ended = (SnapshotState) MainScreenContent.remember(c, () -> new SnapshotState(false));
        SnapshotState error = (SnapshotState) MainScreenContent.remember(c, () -> new SnapshotState(null));
        SnapshotState loading = (SnapshotState) MainScreenContent.remember(c, () -> new SnapshotState(true));
        PlayerUiState ui = (PlayerUiState) MainScreenContent.remember(c, PlayerUiState::new);
        MainScreenContent.remember(c, () -> new MultiActionFunction(player, playing, ui, buffering, ended, error, 3).invoke(new EffectScope()));
        SnapshotState track = (SnapshotState) MainScreenContent.remember(c, () -> new SnapshotState(null));
        SnapshotState trackLoading = (SnapshotState) MainScreenContent.remember(c, () -> new SnapshotState(false));
        ResumeInfo resume = (ResumeInfo) MainScreenContent.remember(c, ResumeInfo::new);
        Context context = c.host.getContext();
        ResultLauncher picker = (ResultLauncher) MainScreenContent.remember(c, () -> {
            MultiActionFunction load = new MultiActionFunction(CoroutineScopeKt.CoroutineScope(c.host.scope().getCoroutineContext()), context, player, track, resume, trackLoading, 4);
            return ((BaseActivity) context).resultRegistry.register(UUID.randomUUID().toString(), new OpenDocumentContract(), uri -> {
                // A null uri is ignored, so the track keeps whatever was loaded before.
                if (uri != null) {
                    load.invoke(uri);
                }
            });
        });
        MainScreenContent.remember(c, () -> (ComposeContext.Disposable) picker::unregister);
        // Kept as one remembered Runnable so that removeCallbacks below finds the same instance
        // that was posted. A new lambda on each pass would never match, and the refreshes would
        // pile up.
        Runnable tick = (Runnable) MainScreenContent.remember(c, () -> (Runnable) c.host::invalidateComposition);
        DetailsResult result = (DetailsResult) details.getValue();
        String url = result == null ? null : result.streamUrl;
        // A matching episode's stream replaces the title's. If several episodes share the id, the
        // last one found wins. For example, ep "e2" in a later season gives that episode's
        // streamUrl instead of result.streamUrl.
        if (result != null && episodeId != null) {
            for (SeasonGroup season : result.seasons) {
                for (EpisodeItem episode : season.episodes) {
                    if (episodeId.equals(episode.id)) {
                        url = episode.streamUrl;
                    }
                }
            }
        }
        // A saved download of this title or episode plays from its file.
        String saved = ((com.prilelor.app.NebulaApplication) c.host.getContext().getApplicationContext()).graph.downloads.savedUri(id + "|" + (episodeId == null ? "" : episodeId));
        // The saved key joins the id and the episode with "|", e.g. "42|e2", or "42|" for no
        // episode. A hit always wins over any stream URL.
        url = saved != null ? saved : url;
        Object played = c.N();
        // Playback starts only for a non-null URL that differs from played, so recompositions with
        // the same URL do not restart the stream.
        if (url != null && !url.equals(played)) {
            c.i0(url);
            BuildersKt.launch(c.host.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaRepositoryJob(new StreamInfo(url, null, null), player, loading, null));
        }
        Exception failure = (Exception) error.getValue();
        if (item != null && failure != null) {
            NebulaComponents.IconCard(PlayAndFolderOffIcons.x(), item.title, String.valueOf(failure.getMessage()), null, null, null, c, 0, 48);
        } else if (item != null) {
            NebulaComponents.SubtitleText(item.title, c, 0);
        }
        boolean isPlaying = Boolean.TRUE.equals(playing.getValue());
        // Any of the three flags shows the same single progress indicator, covering stream
        // loading, buffering and subtitle parsing.
        if (Boolean.TRUE.equals(loading.getValue()) || Boolean.TRUE.equals(buffering.getValue()) || Boolean.TRUE.equals(trackLoading.getValue())) {
            CircularProgressIndicator.a(null, gr2.n, 3.0F, 0L, 0, 0.0F, c, 432, 57);
        }
        if (isPlaying || Boolean.TRUE.equals(ended.getValue())) {
            NebulaComponents.PingIndicator(isPlaying ? gr2.p : gr2.k, 8.0F, c, 0, 2);
        }
        SubtitleTrack loaded = (SubtitleTrack) track.getValue();
        if (loaded != null) {
            // The position is multiplied by 1000 before textAt, so 2,500 becomes 2,500,000. Each
            // returned line is drawn as its own text.
            for (String line : loaded.textAt(player.getCurrentPosition() * 1000)) {
                NebulaComponents.SubtitleText(line, c, 0);
            }
            // While playing, the lines follow the position: one pending recomposition at a time.
            c.host.removeCallbacks(tick);
            if (isPlaying) {
                // While paused or ended nothing is posted, so the refresh loop stops until a later
                // recomposition.
                c.host.postDelayed(tick, 250);
            }
        }
        NebulaComponents.IconLabel(loaded != null ? loaded.label : "Subtitles", null, null, 0.0F, null, () -> {
            // The picker accepts any MIME type, so subtitle files with unusual types can still be
            // chosen.
            picker.launch(new String[] {"*/*"});
            return Unit.INSTANCE;
        }, c, 0, 30);
        return Unit.INSTANCE;
    }
}
