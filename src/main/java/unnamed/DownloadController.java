package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.prilelor.app.MainActivity;
import com.prilelor.app.R;
import com.prilelor.app.data.download.NebulaDownloadService;
import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Keeps the download rows by id ("titleId|" for a whole title, "titleId|episodeId" for an
 * episode) with media3's state codes: 0 queued, 2 downloading, 1 stopped, 3 completed, 4 failed.
 * A negative progress means not started. Each queued download is handed to NebulaDownloadService,
 * whose download library reports its bytes here; a completed or failed one posts a notification
 * that opens the downloads view.
 */
public final class DownloadController extends Controller {
    public final Context context;
    /** id -> DownloadItem, a new map on every change (SeasonListContent's downloadStates). */
    public final MutableStateFlow<Map<String, DownloadItem>> states = StateFlowKt.MutableStateFlow(Collections.emptyMap());

    public DownloadController(Context context) {
        this.context = context;
    }

    /** Queues a download unless one with this id is queued, running or completed already, and hands it to the service. */
    public synchronized DownloadItem enqueue(String id, DownloadMeta meta) {
        DownloadItem old = states.getValue().get(id);
        if (old != null && old.state != 1 && old.state != 4) {
            return old;
        }
        DownloadItem item = put(new DownloadItem(id, meta, 0, 0L, -1L, -1.0F));
        BaseDownloadService.sendAddDownload(context, NebulaDownloadService.class, id);
        return item;
    }

    /** A stopped download keeps its state: its transfer ends at the next report. */
    public synchronized DownloadItem updateProgress(String id, long bytes, long total) {
        DownloadItem old = states.getValue().get(id);
        return old == null || old.state == 1 ? old : put(new DownloadItem(id, old.meta, 2, bytes, total, total > 0 ? (float) bytes / total : -1.0F));
    }

    public DownloadItem stop(String id) {
        return setState(id, 1);
    }

    public DownloadItem complete(String id) {
        return post(setState(id, 3));
    }

    public DownloadItem fail(String id) {
        return post(setState(id, 4));
    }

    /** Where the download library saves this download: the app's files, under downloads/. */
    public File fileFor(String id) {
        return new File(new File(context.getFilesDir(), "downloads"), Uri.encode(id));
    }

    /** The saved file of a completed download, as a Uri string; else null. */
    public String savedUri(String id) {
        DownloadItem item = states.getValue().get(id);
        return item != null && item.isCompleted() ? Uri.fromFile(fileFor(id)).toString() : null;
    }

    /** The state in the download chip's words (SeasonListContent). */
    public static String label(DownloadItem item) {
        return item.isCompleted() ? "Downloaded" : item.isFailed() ? "Retry" : item.isStopped() ? "Paused"
                : item.progress >= 0.0F ? (int) (item.progress * 100.0F) + "%" : "Queued";
    }

    /** Posts the title and state; a tap opens the downloads view (MainActivity's SHOW_DOWNLOADS). */
    private DownloadItem post(DownloadItem item) {
        if (item != null) {
            AppUtils.initialize(context);
            Intent open = new Intent(context, MainActivity.class).setAction("com.prilelor.app.SHOW_DOWNLOADS")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            NotificationBuilder builder = new NotificationBuilder(context, "announcements");
            builder.notification.icon = R.drawable.ic_notification;
            builder.contentTitle = item.meta.title;
            builder.contentText = label(item);
            builder.contentIntent = PendingIntent.getActivity(context, item.id.hashCode(), open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setAutoCancel(true);
            new NotificationPoster(context).post(item.id.hashCode(), builder.build());
        }
        return item;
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
