package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function4;

/**
 * Kind 0: "shelf/{title}?type" — the home section with that name and its next pages from the
 * servers' paging (only items of that type when given). Kind 1: "category/{name}" — the anime of
 * that genre (AnimeRepository.fetchByGenre). Items open via open.
 */
public final class ListingScreen implements Function4<Object, Object, Object, Object, Object> {
    public final RouteNavigator navigator;
    public final ValueFunction open;
    public final int kind;

    public ListingScreen(RouteNavigator navigator, ValueFunction open, int kind) {
        if (kind != 0 && kind != 1) {
            throw new IllegalArgumentException("unknown kind " + kind);
        }
        this.navigator = navigator;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entryArg, Object composerArg, Object changed) {
        yd0 c = (yd0) composerArg;
        BackStackEntry entry = (BackStackEntry) entryArg;
        MediaRepository repository = ((Dependencies) c.j(bu2.a)).repository;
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
        rq2 loaded = (rq2) MainScreenContent.remember(c, () -> {
            rq2 state = new rq2(sectionItems);
            if (kind == 0) {
                DetailsLoadKt.loadPagesInto(c.host.scope(), repository, name, sectionItems, state);
            } else {
                DetailsLoadKt.loadGenreInto(c.host.scope(), name, state);
            }
            return state;
        });
        List<MediaItem> items = new ArrayList<>();
        for (Object item : (List) loaded.getValue()) {
            if (type == null || ((MediaItem) item).type.name().equalsIgnoreCase(type)) {
                items.add((MediaItem) item);
            }
        }
        NebulaComponents.ChipSection(new Section(name, null, items), item -> open.invoke(item), null, null, c, 0, 0);
        return UnitValue.INSTANCE;
    }
}
