// Stand-in for androidx.media3.exoplayer.ExoPlayer (with media3 Player's state constants and Listener); PlayerImpl does the work.
package androidx.media3.exoplayer;

public interface ExoPlayer {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    /** Stand-in for media3 Player.Listener: the events this player dispatches. */
    interface Listener {
        default void onPlaybackStateChanged(int state) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPlayerError(Exception error) {
        }
    }
}
