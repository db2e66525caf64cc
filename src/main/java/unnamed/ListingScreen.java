package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

/**
 * Kind 0: "shelf/{title}?type" — the home section with that name and its next pages from the
 * servers' paging through loadPage, with its loading and failed states (only items of that type
 * when given). Kind 1: "category/{name}" — the anime of that genre (AnimeRepository.fetchByGenre).
 * Items open via open.
 */
public final class ListingScreen implements Function4<Object, Object, Object, Object, Object> {
    public final RouteNavigator navigator;
    public final Function1 open;
    public final int kind;

    public ListingScreen(RouteNavigator navigator, Function1 open, int kind) {
        if (kind != 0 && kind != 1) {
            throw new IllegalArgumentException("unknown kind " + kind);
        }
        this.navigator = navigator;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entryArg, Object composerArg, Object changed) {
        ComposeContext c = (ComposeContext) composerArg;
        BackStackEntry entry = (BackStackEntry) entryArg;
        MediaRepository repository = ((Dependencies) c.j(LocalDependencies.a)).repository;
        String name = entry.getString(kind == 0 ? "title" : "name");
        String type = kind == 0 ? entry.getString("type") : null;
        List<MediaItem> sectionItems = new ArrayList<>();
        if (kind == 0) {
            for (Section section : repository.getHomeStateFlow().getValue().sections) {
                if (section.name.equals(name)) {
                    sectionItems.addAll(section.items);
                }
            }
        }
        RequestBox box = (RequestBox) MainScreenContent.remember(c, () -> new RequestBox(name, DataProvidersKt.LoadSession(), new ArrayList<Object>(sectionItems)));
        LoadState pages = (LoadState) MainScreenContent.remember(c, LoadState::new);
        int[] asked = (int[]) MainScreenContent.remember(c, () -> new int[] {-1});
        SnapshotState loaded = (SnapshotState) MainScreenContent.remember(c, () -> {
            SnapshotState state = new SnapshotState(sectionItems);
            if (kind == 1) {
                DetailsLoadKt.loadGenreInto(c.host.scope(), name, state);
            }
            return state;
        });
        // This list shows every item, so its end shows: the next page loads unless one is loading, one
        // failed or the last one brought nothing.
        List<?> boxItems = (List<?>) box.getItems();
        if (kind == 0 && !pages.getLoading() && !pages.getFailed() && boxItems.size() > asked[0]) {
            asked[0] = boxItems.size();
            pages.setLoading(true);
            BuildersKt.launch(c.host.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, k) -> PageLoadTaskKt.loadPage(box, repository, pages, loaded::setValue, (Continuation) k));
        }
        List<MediaItem> items = new ArrayList<>();
        for (Object item : (List) loaded.getValue()) {
            if (type == null || ((MediaItem) item).type.name().equalsIgnoreCase(type)) {
                items.add((MediaItem) item);
            }
        }
        NebulaComponents.ChipSection(new Section(name, null, items), item -> open.invoke(item), null, null, c, 0, 0);
        if (pages.getLoading()) {
            NebulaComponents.PingIndicator(0L, 0.0F, c, 0, 3);
        } else if (pages.getFailed()) {
            // As the file browser says it of a server that didn't answer.
            List<String> servers = new ArrayList<>();
            for (String id : repository.getHomeStateFlow().getValue().keys) {
                ProviderItem server = repository.providers.find(id);
                servers.add(server != null ? server.config.name : id);
            }
            NebulaComponents.IconCard(RetryIcons.retryIcon(), name, android.text.TextUtils.join(", ", servers)
                    .concat(" didn't answer. Check you're still on a BDIX network."), null, null, null, c, 0, 0x20);
        }
        return Unit.INSTANCE;
    }
}
