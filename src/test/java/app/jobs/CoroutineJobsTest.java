package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class CoroutineJobsTest {
    @Test
    public void callableRunsWhenTheBlockResumes() {
        CoroutineCallable block = new CoroutineCallable(() -> "rows", null);
        assertEquals("rows", block.invokeSuspend(Unit.INSTANCE));
        assertEquals("rows", block.invoke(null, null));
    }

    @Test
    public void elementIsFoundUnderItsKeyAndRemovedByIt() {
        ContextElement element = new ContextElement();
        CoroutineContext context = EmptyCoroutineContext.INSTANCE.plus(element);
        assertSame(element, context.get(ContextElement.KEY));
        assertSame(EmptyCoroutineContext.INSTANCE, context.minusKey(ContextElement.KEY));
    }
}
