package app.jobs;

import java.util.concurrent.Callable;

import coroutines.TaskScope;
import functions.TwoArgFunction;
import lang.VoidResult;
import suspend.DebugInfo;
import suspend.SuspendBlock;
import tasks.Resumable;

@DebugInfo(c = "androidx.room.CoroutinesRoom$Companion$execute$2", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class CoroutineCallable extends SuspendBlock implements TwoArgFunction {
    public final Callable<Object> callable;

    // 2 is the arity passed to the suspend block.
    public CoroutineCallable(Callable<Object> callable, Resumable<? super CoroutineCallable> dVar) {
        super(2, (Resumable) dVar);
        this.callable = callable;
    }

    @Override
    public final Resumable<VoidResult> create(Object obj, Resumable<?> dVar) {
        return (Resumable<VoidResult>) (Resumable) new CoroutineCallable(this.callable, (Resumable) dVar);
    }

    /**
     * Creates a fresh instance like {@link #create} and runs the callable directly.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        try {
            TaskScope scope = (TaskScope) obj;
            Resumable resumable = (Resumable) obj2;
            Callable<Object> task;
            new CoroutineCallable(task = this.callable, resumable);
            com.facebook.shimmer.a_2.J(VoidResult.INSTANCE);
            return task.call();
        } catch (Throwable th) {
            // Checked exceptions from the callable pass through unwrapped.
            throw rethrow(th);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            com.facebook.shimmer.a_2.J(obj);
            return this.callable.call();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
