/*
 * Checks how FrameRenderedAdapter passes a rendered frame's timestamp to a VideoFrameSink on the
 * main looper. At the SDK level the tests run at, the timestamp arrives at once. With SDK_INT
 * forced to 29, it arrives through the front of the sink's handler queue.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FrameRenderedAdapterTest {
    private final VideoFrameSink sink = new VideoFrameSink(Looper.getMainLooper());
    /** High word 5, low word with its sign bit set. */
    private final long pts = (5L << 32) | 0x80000001L;

    @Test
    public void fromApi30TheSinkGetsTheTimestampAtOnce() {
        new FrameRenderedAdapter(null, sink, 0).onFrameRendered(null, pts, 0L);
        assertEquals(pts, sink.lastRenderedTimeUs);
    }

    @Test
    public void beforeApi30TheSplitTimestampGoesToTheFrontOfTheQueue() {
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            long[] seenByEarlierMessage = {0};
            sink.handler.post(() -> seenByEarlierMessage[0] = sink.lastRenderedTimeUs);
            // Right after the call the sink is still unset. The adapter's message must then run
            // before the one posted earlier, which already sees the full timestamp with its high
            // word 5 and its signed low word intact.
            new FrameRenderedAdapter(null, sink, 1).onFrameRendered(null, pts, 0L);
            assertEquals(VideoFrameSink.TIME_UNSET, sink.lastRenderedTimeUs);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pts, seenByEarlierMessage[0]);
            assertEquals(pts, sink.lastRenderedTimeUs);
        } finally {
            // Restores the real SDK level so later tests see it.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
