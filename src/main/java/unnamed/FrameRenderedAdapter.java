/*
 * Forwards MediaCodec frame-rendered callbacks to a VideoFrameSink, passing on only the
 * presentation time: below API 30 it is posted as a message to the sink's handler, otherwise it
 * goes straight to handleFrameRendered.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderedAdapter implements MediaCodec.OnFrameRenderedListener {
    public final int kind;
    public final VideoFrameSink frameSink;

    public FrameRenderedAdapter(RendererContext context, VideoFrameSink frameSink, int kind) {
       this.kind = kind;
       this.frameSink = frameSink;
    }

   @Override
   public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
      int kind = this.kind;
      VideoFrameSink frameSink = this.frameSink;
      switch (kind) {
      case 0: {
         Handler handler = frameSink.handler;
         // before API 30 the timestamp is posted to the handler split into two ints
         if (Build.VERSION.SDK_INT < 30) {
            // arg1 carries the high 32 bits and arg2 the low 32 bits, so the receiver must
            // recombine both; 5,000,000,000 µs gives arg1 1 and arg2 705032704.
            Message message = Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs);
            // Front of the queue, so the frame event is handled before messages already waiting
            // there.
            handler.sendMessageAtFrontOfQueue(message);
         } else {
            frameSink.handleFrameRendered(presentationTimeUs);
         }
         return;
      }
      default: {
         Handler handler = frameSink.handler;
         if (Build.VERSION.SDK_INT < 30) {
            Message message = Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs);
            handler.sendMessageAtFrontOfQueue(message);
         } else {
            frameSink.handleFrameRendered(presentationTimeUs);
         }
         return;
      }
      }
   }
}
