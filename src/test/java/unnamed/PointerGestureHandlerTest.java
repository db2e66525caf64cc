/*
 * Calls PointerGestureHandler's suspend invoke straight from Java for variants 0 and 3, expecting
 * Unit back at once and GestureState.mode left at 0 for variant 0 and at 1 for the other.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import static org.junit.Assert.*;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class PointerGestureHandlerTest {
    @Test
    public void variantZeroTracksInModeZeroOthersInModeOneAndCompleteWithUnit() {
        Continuation caller = new Continuation() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            // Being resumed would mean the handler suspended instead of returning its result
            // directly.
            public void resumeWith(Object result) { throw new AssertionError("completed synchronously"); }
        };
        for (int variant : new int[] {0, 3}) {
            GestureState state = new GestureState();
            assertSame(Unit.INSTANCE, new PointerGestureHandler(state, variant).invoke(new PointerScope() { }, caller));
            assertEquals(variant == 0 ? 0 : 1, state.mode);
        }
    }
}
