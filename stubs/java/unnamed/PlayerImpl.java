// Stand-in for media3's ExoPlayerImpl: keeps the playlist and play state, opens the stream to check it, checks its thread and calls its listeners; renders nothing.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.media3.exoplayer.ExoPlayer;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

public class PlayerImpl implements ExoPlayer {
    /** Player.Listener-style objects (ExoPlayer.Listener); others are kept but get no events. */
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
    public final Thread thread = Thread.currentThread();
    /** Events are delivered on the creating thread's looper, as the real player's application looper. */
    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private List<PlayableSource> sources = Collections.emptyList();
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean playing;
    private int loads;
    private long positionMs;
    private long playingSinceMs;

    public void verifyThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Player is accessed on the wrong thread.\nCurrent thread: '"
                    + Thread.currentThread().getName() + "'\nExpected thread: '" + thread.getName() + "'");
        }
    }

    /** Replaces the playlist and starts again from its beginning; a prepared player loads the new one. */
    public void setSources(List sources, int startIndex, long startPositionMs, boolean resetPosition) {
        verifyThread();
        this.sources = Collections.unmodifiableList(new ArrayList<PlayableSource>(sources));
        positionMs = 0;
        playingSinceMs = SystemClock.elapsedRealtime();
        if (playbackState != STATE_IDLE) {
            load();
        }
    }

    public List<PlayableSource> getSources() {
        return sources;
    }

    public void prepare() {
        verifyThread();
        if (playbackState == STATE_IDLE) {
            load();
        }
    }

    /**
     * Buffers the first source: one GET of its URI with its headers through the app's client, closed
     * once the reply's status is read. A 2xx reply makes the player ready; any other reply or a failed
     * connection is reported as the player's error. A newer load makes an older reply moot. A file Uri
     * (a saved download) is opened from storage instead, as the default data source does.
     */
    private void load() {
        if (sources.isEmpty()) {
            setState(STATE_ENDED);
            return;
        }
        setState(STATE_BUFFERING);
        final int load = ++loads;
        PlayableSource source = sources.get(0);
        if ("file".equals(source.uri.getScheme())) {
            File file = new File(String.valueOf(source.uri.getPath()));
            if (file.canRead()) {
                setState(STATE_READY);
            } else {
                dispatchError(new FileNotFoundException(file.getPath()));
            }
            return;
        }
        Request request = new Request.Builder().url(source.uri.toString()).headers(Headers.of(source.requestHeaders())).build();
        HttpClient.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                response.close();
                handler.post(() -> {
                    if (load == loads) {
                        if (code >= 200 && code < 300) {
                            setState(STATE_READY);
                        } else {
                            dispatchError(new IOException("Response code: " + code));
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> {
                    if (load == loads) {
                        dispatchError(e);
                    }
                });
            }
        });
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

    /** Milliseconds played of the current source: the clock runs while playing (nothing is decoded). */
    public long getCurrentPosition() {
        return playing ? positionMs + SystemClock.elapsedRealtime() - playingSinceMs : positionMs;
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
            if (now) {
                playingSinceMs = SystemClock.elapsedRealtime();
            } else {
                positionMs = getCurrentPosition();
            }
            playing = now;
            for (Object listener : listeners) {
                if (listener instanceof Listener) {
                    ((Listener) listener).onIsPlayingChanged(now);
                }
            }
        }
    }

    /** Reports a playback error to the listeners, then goes idle. */
    public void dispatchError(Exception error) {
        for (Object listener : listeners) {
            if (listener instanceof Listener) {
                ((Listener) listener).onPlayerError(error);
            }
        }
        setState(STATE_IDLE);
    }
}
