// Stand-in for androidx.media3's DownloadService: a Service whose subclass supplies the download manager.
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class BaseDownloadService extends Service {
    public abstract DownloadController getDownloadManager();

    @Override
    public void onCreate() {
        super.onCreate();
        getDownloadManager();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
