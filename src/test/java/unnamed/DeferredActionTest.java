/*
 * Checks that DeferredAction.run calls the scheduler's refresh and then the owner view's
 * invalidate, once each per run. Both collaborators are anonymous subclasses that append to one
 * shared list, so the assertion checks the order across the two objects.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeferredActionTest {
    @Test
    public void runRefreshesThenInvalidatesTheOwner() {
        List<String> calls = new ArrayList<>();
        View owner = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public void invalidate() {
                calls.add("invalidate");
            }
        };
        Scheduler scheduler = new Scheduler(owner) {
            @Override
            public void refresh() {
                calls.add("refresh");
            }
        };
        // Second arguments 0 and 1 give the same call order.
        new DeferredAction(scheduler, 0).run();
        new DeferredAction(scheduler, 1).run();
        assertEquals(List.of("refresh", "invalidate", "refresh", "invalidate"), calls);
    }
}
