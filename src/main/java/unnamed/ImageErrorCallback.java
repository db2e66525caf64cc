package unnamed;

import kotlin.jvm.functions.Function1;

/** ItemLabel's AsyncImage onError callback: marks the image as failed (the fallback effect then runs). */
public final class ImageErrorCallback implements Function1<Object, Object> {
   public final IntValueHolder reloadKey;
   public final SnapshotState failed;

   public ImageErrorCallback(IntValueHolder reloadKey, SnapshotState failed) {
      this.reloadKey = reloadKey;
      this.failed = failed;
   }

   @Override
   public Object invoke(Object errorState) {
      failed.setValue(Boolean.TRUE);
      return kotlin.Unit.INSTANCE;
   }
}
