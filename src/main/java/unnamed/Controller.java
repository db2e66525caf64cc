package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The app's download controller as the download screens use it: the scope its jobs run in.
 * DownloadController is the one instance (AppGraph.downloads).
 */
public class Controller {
    public final TaskScope scope = UiScope.of(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
}
