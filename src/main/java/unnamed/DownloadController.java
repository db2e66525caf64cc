package unnamed;

import android.content.Context;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Keeps the download rows by id ("titleId|" for a whole title, "titleId|episodeId" for an
 * episode) with media3's state codes: 0 queued, 2 downloading, 1 stopped, 3 completed, 4 failed.
 * A negative progress means not started.
 */
public final class DownloadController extends Controller {
    public final Context context;
    /** id -> DownloadItem, a new map on every change (SeasonListContent's downloadStates). */
    public final MutableStateFlow<Map<String, DownloadItem>> states = StateFlowKt.MutableStateFlow(Collections.emptyMap());

    public DownloadController(Context context) {
        this.context = context;
    }

    /** Queues a download unless one with this id is queued, running or completed already. */
    public synchronized DownloadItem enqueue(String id, DownloadMeta meta) {
        DownloadItem old = states.getValue().get(id);
        if (old != null && old.state != 1 && old.state != 4) {
            return old;
        }
        return put(new DownloadItem(id, meta, 0, 0L, -1L, -1.0F));
    }

    public synchronized DownloadItem updateProgress(String id, long bytes, long total) {
        DownloadItem old = states.getValue().get(id);
        return old == null ? null : put(new DownloadItem(id, old.meta, 2, bytes, total, total > 0 ? (float) bytes / total : -1.0F));
    }

    public DownloadItem stop(String id) {
        return setState(id, 1);
    }

    public DownloadItem complete(String id) {
        return setState(id, 3);
    }

    public DownloadItem fail(String id) {
        return setState(id, 4);
    }

    public synchronized void remove(String id) {
        Map<String, DownloadItem> next = new LinkedHashMap<>(states.getValue());
        next.remove(id);
        states.setValue(Collections.unmodifiableMap(next));
    }

    private synchronized DownloadItem setState(String id, int state) {
        DownloadItem old = states.getValue().get(id);
        if (old == null) {
            return null;
        }
        float progress = state == 3 ? 1.0F : old.progress;
        return put(new DownloadItem(id, old.meta, state, old.bytes, state == 3 && old.total < 0 ? old.bytes : old.total, progress));
    }

    private DownloadItem put(DownloadItem item) {
        Map<String, DownloadItem> next = new LinkedHashMap<>(states.getValue());
        next.put(item.id, item);
        states.setValue(Collections.unmodifiableMap(next));
        return item;
    }
}
