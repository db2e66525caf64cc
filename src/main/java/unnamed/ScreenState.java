package unnamed;

/** What the "main" route reads besides its callbacks: the app graph (repository, downloads). */
public final class ScreenState {
    public final AppGraph graph;

    public ScreenState(AppGraph graph) {
        this.graph = graph;
    }
}
