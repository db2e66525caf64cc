package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function4;

/**
 * Kind 0: "shelf/{title}?type" — the home section with that name (only items of that type when
 * given). Kind 1: "category/{name}" — the known titles with that genre. Items open via open.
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
        HomeState home = (HomeState) jz1.p(repository.getHomeStateFlow(), c, 0).getValue();
        String name = entry.getString(kind == 0 ? "title" : "name");
        String type = kind == 0 ? entry.getString("type") : null;
        Map<String, MediaItem> found = new LinkedHashMap<>();
        for (Section section : home.sections) {
            for (MediaItem item : section.items) {
                boolean wanted = kind == 0 ? section.name.equals(name) && (type == null || item.type.name().equalsIgnoreCase(type))
                        : item.genres.contains(name);
                if (wanted) {
                    found.putIfAbsent(item.id, item);
                }
            }
        }
        if (kind == 1) {
            for (MediaItem item : repository.mediaCache.values()) {
                if (item.genres.contains(name)) {
                    found.putIfAbsent(item.id, item);
                }
            }
        }
        List<MediaItem> items = new ArrayList<>(found.values());
        NebulaComponents.ChipSection(new Section(name, null, items), item -> open.invoke(item), null, null, c, 0, 0);
        return UnitValue.INSTANCE;
    }
}
