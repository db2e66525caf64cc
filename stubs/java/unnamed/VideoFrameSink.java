// Stand-in for media3's video renderer frame-rendered handler: rebuilds the split timestamp and records the rendered frame.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class VideoFrameSink implements Handler.Callback {
    public static final long TIME_UNSET = -9223372036854775807L;

    public final Handler handler;
    public volatile long lastRenderedTimeUs = TIME_UNSET;
    public volatile int renderedFrames;

    public VideoFrameSink(Looper looper) {
        this.handler = new Handler(looper, this);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        // Before API 30 the listener posts the timestamp as two ints: high word in arg1, low word in arg2.
        handleFrameRendered(((long) message.arg1 << 32) | (message.arg2 & 0xffffffffL));
        return true;
    }

    public void handleFrameRendered(long presentationTimeUs) {
        lastRenderedTimeUs = presentationTimeUs;
        renderedFrames++;
    }
}
