package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function4;

/**
 * Kind 1: "servers": rescans every server on opening (the ping dot while scanning), one card per server (name,
 * detected type), which opens its files when it has a directory listing. Kinds 0 ("player/{id}?ep&server")
 * and 2 ("live/{id}"): loads the title's details, plays the episode's (or the title's) stream on
 * the player with the listener attached, and shows the title.
 */
public final class NavigatorScreen implements Function4<Object, Object, Object, Object, Object> {
    public final RouteNavigator navigator;
    public final int kind;

    public NavigatorScreen(RouteNavigator navigator, int kind) {
        if (kind < 0 || kind > 2) {
            throw new IllegalArgumentException("unknown kind " + kind);
        }
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entryArg, Object composerArg, Object changed) {
        yd0 c = (yd0) composerArg;
        BackStackEntry entry = (BackStackEntry) entryArg;
        MediaRepository repository = ((Dependencies) c.j(bu2.a)).repository;
        if (kind == 1) {
            MainScreenContent.remember(c, () -> HomeJobsKt.rescan(repository));
            if ((Boolean) jz1.p(repository.providers.getScanning(), c, 0).getValue()) {
                NebulaComponents.PingIndicator(0L, 0.0F, c, 0, 3);
            }
            List servers = (List) jz1.p(repository.providers.getServers(), c, 0).getValue();
            for (Object server : servers) {
                ApiConfig config = ((ProviderItem) server).config;
                NebulaComponents.ServerCard(config.name, config.type.name(), new ClickElement(repository.providers.getProvider(config.id) instanceof DirectoryMediaProvider, () -> {
                    navigator.navigate("files/" + MainScreenContent.enc(config.id));
                    return UnitValue.INSTANCE;
                }), c, 0, 0);
            }
            return UnitValue.INSTANCE;
        }
        String id = entry.getString("id");
        String episodeId = kind == 0 ? entry.getString("ep") : null;
        String server = kind == 0 ? entry.getString("server") : null;
        MediaItem item = repository.getItem(id);
        rq2 details = (rq2) MainScreenContent.remember(c, () -> {
            rq2 state = new rq2(null);
            if (item != null) {
                DetailsLoadKt.loadDetailsInto(c.host.scope(), repository, item, server, state);
            }
            return state;
        });
        PlayerImpl player = (PlayerImpl) MainScreenContent.remember(c, PlayerImpl::new);
        rq2 playing = (rq2) MainScreenContent.remember(c, () -> new rq2(false));
        rq2 buffering = (rq2) MainScreenContent.remember(c, () -> new rq2(false));
        rq2 ended = (rq2) MainScreenContent.remember(c, () -> new rq2(false));
        rq2 error = (rq2) MainScreenContent.remember(c, () -> new rq2(null));
        rq2 loading = (rq2) MainScreenContent.remember(c, () -> new rq2(true));
        PlayerUiState ui = (PlayerUiState) MainScreenContent.remember(c, PlayerUiState::new);
        MainScreenContent.remember(c, () -> new MultiActionFunction(player, playing, ui, buffering, ended, error, 3).invoke(new EffectScope()));
        DetailsResult result = (DetailsResult) details.getValue();
        String url = result == null ? null : result.streamUrl;
        if (result != null && episodeId != null) {
            for (SeasonGroup season : result.seasons) {
                for (EpisodeItem episode : season.episodes) {
                    if (episodeId.equals(episode.id)) {
                        url = episode.streamUrl;
                    }
                }
            }
        }
        Object played = c.N();
        if (url != null && !url.equals(played)) {
            c.i0(url);
            KtUtils.launch(c.host.scope(), null, new MediaRepositoryJob(new StreamInfo(url, null, null), player, loading, null), 3);
        }
        if (item != null) {
            NebulaComponents.SubtitleText(item.title, c, 0);
        }
        return UnitValue.INSTANCE;
    }
}
