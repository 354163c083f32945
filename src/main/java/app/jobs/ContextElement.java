/*
 * Declares a coroutine context element with no state of its own, found in a context through the
 * single shared KEY; fold, get, minusKey and plus use the standard Element behaviour.
 */
package app.jobs;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Coroutine context element identified by {@link #KEY}.
 */
public final class ContextElement implements CoroutineContext.Element {
    /**
     * One instance serves all elements, so a lookup by KEY matches whatever ContextElement the
     * context holds.
     */
    public static final ContextElement.Key KEY = new ContextElement.Key(null);

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext.Key<ContextElement> getKey() {
        // Returning the static KEY is what lets get and minusKey recognise this element.
        return KEY;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    public static final class Key implements CoroutineContext.Key<ContextElement> {
        public Key(DefaultConstructorMarker marker) {
        }
    }
}
