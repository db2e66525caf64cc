package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.os.Process;
import java.io.IOException;
import java.io.InputStream;

/**
 * Merged helper class (R8 put several file facades here): coil's ConnectivityChecker facade (permission check),
 * the stream reader used for subtitle files, and the action chip of SeasonListContent. PlaybackState extends it,
 * so it stays non-final with a public no-arg constructor.
 */
public class Common {
   public Common() {
   }

   /** ContextCompat.checkSelfPermission: PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for this process. */
   public static int checkSelfPermission(Context context, String permission) {
      return context.checkPermission(permission, Process.myPid(), Process.myUid());
   }

   /** Reads the whole stream (kotlin.io readBytes); the caller closes it. */
   public static byte[] readBytes(InputStream stream) throws IOException {
      return kotlin.io.ByteStreamsKt.readBytes(stream);
   }

   /** The Search icon (SeasonListContent's "Find more" chip, the file browser's search button). */
   public static IconVector searchIcon() {
      return IconVector.named("Search");
   }

   /**
    * An action chip: a clickable rounded row with the icon and the label. Bit 2 of defaults means no modifier was
    * given.
    */
   public static void actionChip(IconVector icon, String label, UiModifier modifier, Function0 onClick, ComposeContext composer,
         int changed, int defaults) {
      jn2 base = (defaults & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : (jn2) modifier;
      RoundedCornerShape shape = Shapes.a();
      jn2 chip = jz1.U(ProjectUi.clickable(uv3.t(1.0F, gr2.f, BackgroundAndLazyGrid.m(xo5.O(base, shape), gr2.c, shape), shape), onClick), 14.0F, 8.0F);
      composer.layout(RowLayout.measurePolicy(uv3.a, wb1.C, composer, 48), chip, () -> {
         ProjectUi.icon(composer, icon, null, 18.0F, gr2.i);
         uv3.n(composer, b24.m(EmptyModifier.INSTANCE, 6.0F));
         ProjectUi.text(composer, label, null, gr2.i, 14);
      });
   }
}
