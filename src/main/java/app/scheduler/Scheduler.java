/*
 * Accepts an event for a transport context and reports the outcome through a completion callback.
 */
package app.scheduler;

import transport.CompletionCallback;

import runtime.EventRecord;
import runtime.TransportContext;

public interface Scheduler {
    void schedule(TransportContext transportContext, EventRecord eventRecord, CompletionCallback completionCallback);
}
