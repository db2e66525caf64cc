// Stand-in for media3's ExoPlayerImpl: keeps the playlist and play state, checks its thread and calls its listeners; plays nothing.
package unnamed;

import android.os.Looper;
import androidx.media3.exoplayer.ExoPlayer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayerImpl implements ExoPlayer {
    /** Player.Listener-style objects (ExoPlayer.Listener); others are kept but get no events. */
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
    public final Thread thread = Thread.currentThread();
    private List<PlayableSource> sources = Collections.emptyList();
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean playing;

    public void verifyThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Player is accessed on the wrong thread.\nCurrent thread: '"
                    + Thread.currentThread().getName() + "'\nExpected thread: '" + thread.getName() + "'");
        }
    }

    /** Replaces the playlist (no position is kept: nothing reads it). */
    public void setSources(List sources, int startIndex, long startPositionMs, boolean resetPosition) {
        verifyThread();
        this.sources = Collections.unmodifiableList(new ArrayList<PlayableSource>(sources));
        if (playbackState != STATE_IDLE) {
            setState(this.sources.isEmpty() ? STATE_ENDED : STATE_READY);
        }
    }

    public List<PlayableSource> getSources() {
        return sources;
    }

    public void prepare() {
        verifyThread();
        if (playbackState == STATE_IDLE) {
            setState(STATE_BUFFERING);
            // No media is loaded here: a prepared non-empty playlist is ready at once.
            setState(sources.isEmpty() ? STATE_ENDED : STATE_READY);
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        verifyThread();
        this.playWhenReady = playWhenReady;
        updatePlaying();
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public boolean isPlaying() {
        return playing;
    }

    private void setState(int state) {
        if (state == playbackState) {
            return;
        }
        playbackState = state;
        for (Object listener : listeners) {
            if (listener instanceof Listener) {
                ((Listener) listener).onPlaybackStateChanged(state);
            }
        }
        updatePlaying();
    }

    private void updatePlaying() {
        boolean now = playWhenReady && playbackState == STATE_READY;
        if (now != playing) {
            playing = now;
            for (Object listener : listeners) {
                if (listener instanceof Listener) {
                    ((Listener) listener).onIsPlayingChanged(now);
                }
            }
        }
    }

    /** Reports a playback error to the listeners (the stand-in never fails by itself). */
    public void dispatchError(Exception error) {
        for (Object listener : listeners) {
            if (listener instanceof Listener) {
                ((Listener) listener).onPlayerError(error);
            }
        }
        setState(STATE_IDLE);
    }
}
