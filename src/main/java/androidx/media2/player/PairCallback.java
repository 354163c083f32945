/*
 * Bundles many unrelated callbacks into one immutable class: each instance holds two captured
 * values and a kind number, and whichever interface method the caller invokes casts those values
 * to the types that callback needs. The heaviest path is apply for any kind other than 1, which
 * loads a batch of stored events for a context, tops the batch up with events of other priorities,
 * then attaches the metadata rows read from event_metadata. The remaining methods hand work to the
 * captured objects: event-store calls through a scheduler runtime, track-change notices, one ready
 * notice fanned out to two listeners, finishing an intent, placing a loaded native ad, and task
 * continuations.
 */
package androidx.media2.player;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.media2.common.SessionPlayer;

import ads.AdManager;
import adtargets.NativeAdTarget;
import com.norderix.ramadan_2018.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.telrirex.suhaatechadslibmodule.mediation.templates.TrueTemplateView;
import events.EventContext;
import events.TransportEvent;
import eventstore.EventStore;
import eventstore.SimpleStoredEvent;
import eventstore.StoredEvent;
import functions.Transform;
import guards.SyncGuard;
import app.jobs.BlobAdapter;
import lazyvalues.DeferredValue;
import lazyvalues.ValueSource;
import logging.AppLogger;
import messaging.IntentHandler;
import messaging.MessagingExecutors;
import messaging.PendingRequests;
import messaging.ServiceStarter;
import app.scheduling.SchedulerRuntime;
import androidx.sqlite.db.SupportSQLiteDatabase;
import styles.TemplateStyles;
import kotlin.jvm.internal.Intrinsics;
import transport.EventPriority;
import androidx.viewbinding.ViewBindings;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

/**
 * Each instance serves one callback; first and second hold the two values that callback uses, and
 * kind selects the branch where a method has several.
 */
public final class PairCallback implements MediaPlayer.PlayerCallbackNotifier, Transform, SyncGuard.GuardedBlock, EventStore.Operation, DeferredValue.Listener, OnCompleteListener, Continuation, NativeAd.OnNativeAdLoadedListener {
    /**
     * Only run, apply and then read this value; every other callback ignores it.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * No checks are made here. A wrong type in first or second shows up only as a
     * ClassCastException when the matching callback runs.
     */
    public PairCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 2 returns the result of asking the runtime's event store whether it has pending events
     * for the context. Any other kind records second as one batch and returns null.
     */
    @Override
    public Object run() {
        switch (this.kind) {
            case 2:
                SchedulerRuntime runtime = (SchedulerRuntime) this.first;
                EventContext eventContext = (EventContext) this.second;
                return runtime.eventStore.hasPendingEventsFor(eventContext);
            default:
                SchedulerRuntime schedulerRuntime = (SchedulerRuntime) this.first;
                Iterable events = (Iterable) this.second;
                schedulerRuntime.eventStore.recordBatch(events);
                return null;
        }
    }

    /**
     * Kind 1 executes the SQL with its bind arguments on the database passed in and returns null.
     * Any other kind treats input as an SQLiteDatabase and returns the loaded events with their
     * metadata attached.
     */
    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 1:
                String sql = (String) this.first;
                Object[] bindArgs = (Object[]) this.second;
                ((SupportSQLiteDatabase) input).execSQL(sql, bindArgs);
                return null;
            default:
                EventStore eventStore = (EventStore) this.first;
                EventContext eventContext = (EventContext) this.second;
                SQLiteDatabase database = (SQLiteDatabase) input;
                // The first load uses the context's own priority and is capped at the configured
                // batch size, so those events come first in the list.
                List<StoredEvent> events = eventStore.loadEvents(database, eventContext, eventStore.config.loadBatchSize());
                // Fill the remaining batch space with events of the other priorities
                for (EventPriority priority : EventPriority.values()) {
                    // The context's own priority is skipped because its events were already loaded
                    // above.
                    if (priority != eventContext.priority()) {
                        // With a batch size of 10 and 7 events already loaded, remaining is 3, so
                        // at most 3 events of the next priority are added. Once the list holds 10,
                        // remaining becomes 0 and the loop stops.
                        int remaining = eventStore.config.loadBatchSize() - events.size();
                        if (remaining <= 0) {
                            break;
                        } else {
                            events.addAll(eventStore.loadEvents(database, eventContext.withPriority(priority), remaining));
                        }
                    }
                }
                HashMap<Long, Set<EventStore.Metadata>> metadataById = new HashMap<>();
                // Builds the IN clause from the loaded ids. For ids 4, 9 and 12 the selection
                // becomes "event_id IN (4,9,12)".
                StringBuilder selection = new StringBuilder("event_id IN (");
                for (int i = 0; i < events.size(); i++) {
                    selection.append(events.get(i).id());
                    // A comma goes only between ids, never after the last one.
                    if (i < events.size() - 1) {
                        selection.append(',');
                    }
                }
                selection.append(')');
                // Metadata columns are read by index below: 0 is the event id, 1 the name and 2
                // the value.
                Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null);
                // The finally block closes the cursor even if reading a row throws.
                try {
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        // Rows are grouped by event id, and a set is created the first time an id
                        // is seen. For rows (5,a,x), (5,b,y) and (8,a,z), id 5 gets two entries
                        // and id 8 gets one.
                        Set<EventStore.Metadata> set = metadataById.get(Long.valueOf(eventId));
                        if (set == null) {
                            set = new HashSet<>();
                            metadataById.put(Long.valueOf(eventId), set);
                        }
                        set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2), null));
                    }
                } finally {
                    cursor.close();
                }
                // A ListIterator is used so each event can be replaced in place through set,
                // keeping the list's order and size.
                ListIterator<StoredEvent> listIterator = events.listIterator();
                while (listIterator.hasNext()) {
                    StoredEvent next = listIterator.next();
                    // Events with no metadata rows are left as loaded.
                    if (metadataById.containsKey(next.id())) {
                        TransportEvent.Builder builder = next.event().toBuilder();
                        for (EventStore.Metadata metadata : metadataById.get(next.id())) {
                            builder.addMetadata(metadata.key, metadata.value);
                        }
                        // The replacement keeps the original id and context but carries an event
                        // rebuilt with every metadata pair added.
                        listIterator.set(new SimpleStoredEvent(next.id(), next.context(), builder.build()));
                    }
                }
                // Returns the list object from the first load, now possibly enlarged by the
                // other-priority loads and with some entries replaced.
                return events;
        }
    }

    /**
     * Reads the player from the source held in first and reports the track list held in second.
     */
    @Override
    public void callCallback(SessionPlayer.PlayerCallback callback) {
        MediaPlayer mediaPlayer = ((MediaPlayer.TracksChangeSource) this.first).player;
        callback.onTracksChanged(mediaPlayer, (List) this.second);
    }

    /**
     * first is notified before second. If first throws, second is not notified.
     */
    @Override
    public void onReady(ValueSource source) {
        DeferredValue.Listener first = (DeferredValue.Listener) this.first;
        DeferredValue.Listener second = (DeferredValue.Listener) this.second;
        first.onReady(source);
        second.onReady(source);
    }

    /**
     * The task's outcome is not inspected, so the intent is finished whether the task succeeded or
     * failed.
     */
    @Override
    public void onComplete(Task task) {
        IntentHandler intentHandler = (IntentHandler) this.first;
        Intent intent = (Intent) this.second;
        intentHandler.finish(intent);
    }

    /**
     * Inflates the native banner layout, styles its template view with an empty ColorDrawable
     * background, binds the ad when one is given, and adds the layout to the target.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdManager adManager = (AdManager) this.first;
        NativeAdTarget target = (NativeAdTarget) this.second;
        ColorDrawable colorDrawable = new ColorDrawable();
        TemplateStyles styles = new TemplateStyles();
        styles.background = colorDrawable;
        // The view is inflated without a parent. It becomes attached only later, through
        // target.addView.
        View view = LayoutInflater.from(adManager.context).inflate(R.layout.admob_native_banner_layout_simple, null, false);
        TrueTemplateView trueTemplateView = ViewBindings.findChildViewById(view, R.id.my_template);
        // A layout without the my_template child fails at once with a NullPointerException naming
        // the missing resource.
        if (trueTemplateView == null) {
            String resourceName = view.getResources().getResourceName(R.id.my_template);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root of the inflated layout must be a LinearLayout, or this cast throws
        // ClassCastException.
        LinearLayout layout = (LinearLayout) view;
        trueTemplateView.setVisibility(View.VISIBLE);
        trueTemplateView.setStyles(styles);
        // A null ad still leaves a visible, styled template that is added to the target.
        if (nativeAd != null) {
            trueTemplateView.setNativeAd(nativeAd, false);
        }
        // A null target fails here with a NullPointerException, before any view is added.
        Objects.requireNonNull(target);
        if (layout != null) {
            try {
                target.addView(layout, NativeAdTarget.DEFAULT_POSITION);
            } catch (Exception e) {
                AppLogger.INSTANCE.log(Intrinsics.stringPlus("Exception is ", e.getMessage()));
            }
        }
    }

    /**
     * Kind 7 may resend the intent directly to a service. Any other kind clears an in-flight key
     * and passes the task through.
     */
    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 7:
                Context context = (Context) this.first;
                Intent intent = (Intent) this.second;
                // The check short-circuits, so below Android O the task's result is never read. At
                // O or later, only an Integer result of 402 triggers the resend; any other result
                // returns the original task unchanged.
                if (!PlatformVersion.isAtLeastO() || ((Integer) task.getResult()).intValue() != 402) {
                    return task;
                }
                // The resend's task is mapped through BlobAdapter.MAPPING_READER on the messaging
                // executor, and that mapped task replaces the original.
                return ServiceStarter.sendToService(context, intent).continueWith(MessagingExecutors.EXECUTOR, BlobAdapter.MAPPING_READER);
            default:
                PendingRequests pendingRequests = (PendingRequests) this.first;
                String key = (String) this.second;
                // The key is removed while holding the PendingRequests monitor, so removal is
                // serialized with any other block synchronized on that object. The same task is
                // then returned, so later continuations see its outcome unchanged.
                synchronized (pendingRequests) {
                    pendingRequests.inFlight.remove(key);
                    return task;
                }
        }
    }
}
