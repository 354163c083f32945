/*
 * Schedules events by posting a DelayedIntentAdLaunchTask of kind 0 to the executor, so lookup,
 * decoration and persistence happen off the caller's thread and the caller learns the result only
 * through its callback. The registry, publisher, store and synchronizer are public so that task
 * and TransportCallback can reach them.
 */
package app.scheduler;

import transport.CompletionCallback;

import runtime.EventRecord;
import runtime.TransportContext;
import runtime.TransportRuntime;

import backends.BackendRegistry;

import persistence.EventStore;

import synchronization.EventPublisher;

import app.scheduling.Synchronizer;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class TransportScheduler implements Scheduler {
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
    public final BackendRegistry backendRegistry;
    public final Executor executor;
    public final EventPublisher eventPublisher;
    public final EventStore eventStore;
    public final Synchronizer synchronizer;

    public TransportScheduler(Executor executor, BackendRegistry backendRegistry, Synchronizer synchronizer, EventStore eventStore, EventPublisher eventPublisher) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.synchronizer = synchronizer;
        this.eventStore = eventStore;
        this.eventPublisher = eventPublisher;
    }

    @Override
    public void schedule(TransportContext transportContext, EventRecord eventRecord, CompletionCallback completionCallback) {
        // The argument order must match kind 0's casts: context as first, callback as second,
        // event as third.
        executor.execute(new DelayedIntentAdLaunchTask(this, transportContext, completionCallback, eventRecord, 0));
    }
}
