package runtime;

import transport.EventTransport;

/**
 * The transport that sends its events to one context.
 */
public final class DefaultTransport<T> implements EventTransport<T> {
    /**
     * Fixed at construction; this transport serves only this context.
     */
    public final TransportContext context;

    public DefaultTransport(TransportContext context) {
        this.context = context;
    }
}
