/*
 * Tests EventLoop through CountingLoop, which runs dispatched blocks at once and only counts
 * shutdown calls. Queued unconfined tasks run one per processUnconfinedEvent call in queue order,
 * and the call returns false once the queue is empty.
 */
package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

import org.junit.Test;

public class EventLoopTest {

    static class CountingLoop extends EventLoop {
        int shutdowns;

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            block.run();
        }

        @Override
        public void shutdown() {
            shutdowns++;
        }
    }

    @Test
    public void unconfinedTasksRunInOrderAndSharedLoopShutsDownWhenUnused() {
        CountingLoop loop = new CountingLoop();
        List<String> ran = new ArrayList<>();
        assertFalse(loop.processUnconfinedEvent());
        loop.enqueue(() -> ran.add("first"));
        loop.enqueue(() -> ran.add("second"));
        assertTrue(loop.processUnconfinedEvent());
        assertTrue(loop.processUnconfinedEvent());
        assertFalse(loop.processUnconfinedEvent());
        assertEquals(List.of("first", "second"), ran);

        // The loop holds one unconfined use and one shared use. Dropping the unconfined use ends
        // unconfined activity but does not shut the loop down. Only releasing the last use calls
        // shutdown, once.
        loop.incrementUseCount(true);
        assertTrue(loop.isUnconfinedLoopActive());
        loop.incrementUseCount(false);
        loop.decrementUseCount(true);
        assertFalse(loop.isUnconfinedLoopActive());
        assertEquals(0, loop.shutdowns);
        loop.decrementUseCount(false);
        assertEquals(1, loop.shutdowns);
    }
}
