package unnamed;

/** The player screen's view of the player: its last playback state (ExoPlayer.STATE_*) and error. */
public final class PlayerUiState {
    public int playbackState = 1;
    public Exception error;
}
