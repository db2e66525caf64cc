/*
 * Pointer input handler that runs gesture tracking for a shared GestureState inside a child
 * coroutine scope. The variant chosen at construction picks which PointerTrackingBlock mode runs:
 * 0 selects mode 0 and every other value mode 1.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler implements PointerInputEventHandler {
   public final int variant;
   public final GestureState state;

   public PointerGestureHandler(GestureState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   /**
    * Returns the suspension marker when coroutineScope suspends, so the caller resumes later; any
    * completed result is replaced with Unit.
    */
   @Override
   public final Object invoke(PointerScope scope, Continuation continuation) {
      Object unit = Unit.INSTANCE;
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      GestureState state = this.state;
      switch(this.variant) {
      case 0: {
         Object result = CoroutineScopeKt.coroutineScope(new PointerTrackingBlock(scope, state, null, 0), continuation);
         return result == suspended ? result : unit;
      }
      default: {
         Object result = CoroutineScopeKt.coroutineScope(new PointerTrackingBlock(scope, state, null, 1), continuation);
         return result == suspended ? result : unit;
      }
      }
   }
}
