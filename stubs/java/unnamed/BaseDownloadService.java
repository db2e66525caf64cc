// Stand-in for androidx.media3's DownloadService with its download manager's transfer: an added download's URL is fetched through HttpClient into the manager's file, its bytes reported.
package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseDownloadService extends Service {
    static final String ACTION_ADD_DOWNLOAD = "androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD";
    static final String KEY_DOWNLOAD_REQUEST = "download_request";
    /** One transfer at a time, on the library's own thread; the others wait queued. */
    private static final ExecutorService TRANSFERS = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "downloads");
        thread.setDaemon(true);
        return thread;
    });

    public abstract DownloadController getDownloadManager();

    /** Starts the service with the download's id, as media3's sendAddDownload starts it with a request. */
    public static void sendAddDownload(Context context, Class<? extends BaseDownloadService> service, String id) {
        context.startService(new Intent(context, service).setAction(ACTION_ADD_DOWNLOAD).putExtra(KEY_DOWNLOAD_REQUEST, id));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getDownloadManager();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_ADD_DOWNLOAD.equals(intent.getAction())) {
            DownloadController manager = getDownloadManager();
            String id = intent.getStringExtra(KEY_DOWNLOAD_REQUEST);
            TRANSFERS.execute(() -> {
                transfer(manager, id);
                stopSelf(startId);
            });
        }
        return START_STICKY;
    }

    /** Fetches a still queued download into its file; a stop ends it at the next report, a failed reply or read fails it. */
    private static void transfer(DownloadController manager, String id) {
        DownloadItem item = manager.states.getValue().get(id);
        if (item == null || item.state != 0) {
            return;
        }
        File file = manager.fileFor(id);
        try (Response response = HttpClient.getClient().newCall(new Request.Builder().url(item.meta.url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + item.meta.url);
            }
            long total = response.body().contentLength();
            file.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long bytes = 0L;
                // The first pass reports 0 of total before anything is read.
                for (int read = 0; read != -1; read = in.read(buffer)) {
                    out.write(buffer, 0, read);
                    bytes += read;
                    DownloadItem now = manager.updateProgress(id, bytes, total);
                    if (now == null || now.state != 2) {
                        return;
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            manager.fail(id);
            return;
        }
        manager.complete(id);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
