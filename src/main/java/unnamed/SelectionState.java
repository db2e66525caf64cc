package unnamed;

/** The chosen source option; null when none is chosen. */
public final class SelectionState {
    public SourceOption selected;
}
