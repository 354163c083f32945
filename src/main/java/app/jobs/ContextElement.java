package app.jobs;

import functions.TwoArgFunction;
import markers.ConstructorMarker;
import tasks.TaskContext;

/**
 * Coroutine context element identified by {@link #KEY}.
 */
public final class ContextElement implements TaskContext.Part {
    /**
     * A single shared key, so every instance is found under the same identity in a context.
     */
    public static final ContextElement.Key KEY = new ContextElement.Key(null);

    /**
     * Context operations use the standard single-element defaults.
     */
    @Override
    public <R> R fold(R initial, TwoArgFunction<? super R, ? super TaskContext.Part, ? extends R> operation) {
        return TaskContext.Part.Defaults.fold(this, initial, operation);
    }

    @Override
    public <E extends TaskContext.Part> E get(TaskContext.PartKey<E> key) {
        return TaskContext.Part.Defaults.get(this, key);
    }

    @Override
    public TaskContext.PartKey<ContextElement> getKey() {
        return KEY;
    }

    @Override
    public TaskContext minusKey(TaskContext.PartKey<?> key) {
        return TaskContext.Part.Defaults.minusKey(this, key);
    }

    @Override
    public TaskContext plus(TaskContext context) {
        return TaskContext.Part.Defaults.plus(this, context);
    }

    public static final class Key implements TaskContext.PartKey<ContextElement> {
        /**
         * The marker is unused. KEY passes null.
         */
        public Key(ConstructorMarker marker) {
        }
    }
}
