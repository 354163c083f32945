/*
 * Wraps a Callable as a two-argument suspend lambda so it can be started as a coroutine body.
 * create copies it for a new completion, and invokeSuspend or invoke runs the callable and returns
 * its value. Any throwable from the callable, checked ones included, leaves unchanged through
 * rethrow.
 */
package app.jobs;

import java.util.concurrent.Callable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "androidx.room.CoroutinesRoom$Companion$execute$2", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class CoroutineCallable extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Callable<Object> callable;

    public CoroutineCallable(Callable<Object> callable, Continuation<? super CoroutineCallable> completion) {
        // Arity 2 matches the Function2 shape of receiver and continuation.
        super(2, (Continuation) completion);
        this.callable = callable;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CoroutineCallable(this.callable, (Continuation) completion);
    }

    /**
     * Creates a fresh instance like {@link #create} and runs the callable directly.
     */
    @Override
    public Object invoke(Object receiver, Object continuation) {
        try {
            CoroutineScope scope = (CoroutineScope) receiver;
            Continuation resumable = (Continuation) continuation;
            Callable<Object> task;
            new CoroutineCallable(task = this.callable, resumable);
            ResultKt.throwOnFailure(Unit.INSTANCE);
            return task.call();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Throws first if the resumed result is a failure, so the callable never runs after
            // one.
            ResultKt.throwOnFailure(result);
            return this.callable.call();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
