// Stand-in for Play services' TaskExecutors.
package unnamed;

public final class TaskThreads {
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();
}
