/*
 * Runs the subtitle load as a two-step coroutine state machine. create builds a fresh block from
 * the captured values. invokeSuspend runs once with label 0 to start the work, then again with
 * label 1 when the IO step resumes it with its result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.net.Uri;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Loads a picked subtitle file: sets loadingState, reads and parses the Uri off the main thread
 * (MediaRepositoryJob variant 5 on IO), then puts the track (null when the file gave none) into
 * trackState and clears loadingState.
 */
public final class MediaLoadBlock extends SuspendBlock implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;
    public final ExoPlayer player;
    public final MutableValue trackState;
    public final ResumeInfo resume;
    public final MutableValue loadingState;
    /**
     * 0 until the IO step has been started, 1 after it. It decides whether invokeSuspend starts
     * the load or only finishes it.
     */
    private int label;

    public MediaLoadBlock(Context context, Uri uri, ExoPlayer player, MutableValue trackState, ResumeInfo resume, MutableValue loadingState, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.uri = uri;
        this.player = player;
        this.trackState = trackState;
        this.resume = resume;
        this.loadingState = loadingState;
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        return new MediaLoadBlock(context, uri, player, trackState, resume, loadingState, completion);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object result) {
        // Runs on every entry, including the resumption after the IO step, before result is used.
        SharedFunctions.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            loadingState.setValue(Boolean.TRUE);
            resume.subtitleUri = uri;
            result = BuildersKt.withContext(Dispatchers.getIO(), new MediaRepositoryJob(context, uri, null, 5), this);
            // When the IO step suspends, the marker is returned and this block is called again
            // later with the track as result. That second call skips straight to the writes below.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        trackState.setValue(result);
        loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
