/*
 * Builds the app's services from the application instance in a fixed order and keeps each as a
 * final field for the life of the graph.
 */
package unnamed;

import com.prilelor.app.NebulaApplication;

/**
 * The app-wide object graph, built once in NebulaApplication.onCreate.
 */
public final class AppGraph {
    public final NebulaApplication app;
    public final UpdateInstaller updater;
    public final MediaServerDetector detector;
    public final ConnectionTracker details;
    public final RemoteSource settings;
    public final MediaRepository repository;
    public final DownloadController downloads;

    public AppGraph(NebulaApplication app) {
        this.app = app;
        this.updater = new UpdateInstaller(app);
        this.detector = new MediaServerDetector(app);
        this.details = new ConnectionTracker(1);
        this.settings = new RemoteSource(app);
        // Built after detector, settings and details because it takes all three, plus a new
        // ItemFetcher sharing the same detector, and the app's files directory.
        this.repository = new MediaRepository(detector, settings, details,
                new ItemFetcher(detector, new AnimeRepository()), app.getFilesDir());
        // Takes only the application, so its place in the order does not depend on the other
        // fields.
        this.downloads = new DownloadController(app);
    }
}
