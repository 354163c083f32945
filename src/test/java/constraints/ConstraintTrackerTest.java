/*
 * Subclasses ConstraintTracker with a Boolean state that readState returns unchanged and a
 * stopTracking that only counts its calls. It then checks that listeners hear state changes on the
 * main looper, that a repeated equal state is not delivered twice, and that tracking stops when
 * the last listener is removed.
 */
package constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.DefaultTaskRunner;

@RunWith(RobolectricTestRunner.class)
public class ConstraintTrackerTest {

    static class BooleanTracker extends ConstraintTracker<Boolean> {
        /**
         * Number of stopTracking calls, read by the test.
         */
        int stops;

        BooleanTracker() {
            super(RuntimeEnvironment.getApplication(), new DefaultTaskRunner());
        }

        @Override
        public Boolean readState() {
            // Returns the tracker's own current state unchanged.
            return currentState;
        }

        @Override
        public void startTracking() {
        }

        @Override
        public void stopTracking() {
            stops++;
        }
    }

    @Test
    public void listenersHearEachChangeOnTheMainThreadAndTrackingStopsWithTheLast() {
        BooleanTracker tracker = new BooleanTracker();
        List<Boolean> heard = new ArrayList<>();
        tracker.listeners.add(heard::add);
        tracker.setState(true);
        // The second setState(true) repeats the same state; heard later holds a single true, so an
        // equal state is not delivered again.
        tracker.setState(true);
        // Nothing has been heard yet, because delivery is posted to the main looper and runs only
        // when the looper is idled.
        assertTrue(heard.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        tracker.setState(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true, false), heard);

        // Removing a listener that was never added changes nothing: one listener remains and
        // stopTracking is not called.
        tracker.removeListener(state -> { });
        assertEquals(0, tracker.stops);
        // Removing the only remaining listener calls stopTracking exactly once.
        tracker.removeListener(tracker.listeners.iterator().next());
        assertEquals(1, tracker.stops);
    }
}
