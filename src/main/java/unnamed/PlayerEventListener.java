/*
 * Turns player callbacks into writes on shared screen states. Each playback state change rewrites
 * both the buffering and ended flags, so leaving either state clears it. uiState keeps the raw
 * state and error alongside.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * The player screen's listener: playing -> playingState, buffering -> bufferingState, ended ->
 * endedState, an error -> errorState (and the ui state keeps the last state and error).
 */
public final class PlayerEventListener implements ExoPlayer.Listener {
    public final MutableValue playingState;
    public final PlayerUiState uiState;
    public final ExoPlayer player;
    public final MutableValue bufferingState;
    public final MutableValue endedState;
    public final MutableValue errorState;

    public PlayerEventListener(MutableValue playingState, PlayerUiState uiState, ExoPlayer player, MutableValue bufferingState, MutableValue endedState, MutableValue errorState) {
        this.playingState = playingState;
        this.uiState = uiState;
        this.player = player;
        this.bufferingState = bufferingState;
        this.endedState = endedState;
        this.errorState = errorState;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        uiState.playbackState = state;
        bufferingState.setValue(state == ExoPlayer.STATE_BUFFERING);
        endedState.setValue(state == ExoPlayer.STATE_ENDED);
        // Only reaching READY clears an error. Buffering or ending leaves a shown error in place.
        if (state == ExoPlayer.STATE_READY) {
            uiState.error = null;
            errorState.setValue(null);
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        playingState.setValue(isPlaying);
    }

    @Override
    public void onPlayerError(Exception error) {
        // The error stays set until the player next reports READY.
        uiState.error = error;
        errorState.setValue(error);
    }
}
