/*
 * Packs many one-method callbacks into one class. Each instance pairs a target object with an
 * integer kind, and the interface method the caller invokes casts the target to the type it needs.
 * Only execute and onChanged read kind to choose a branch; apply, onAvailable,
 * onNavigationItemSelected, onComplete, then and onSuccess each handle a single target type and
 * ignore kind. An instance therefore works only through the callback it was built for, with the
 * matching target type, and a mismatch surfaces as a ClassCastException when that callback fires.
 */
package app.jobs;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.activity.MainActivity;
import com.norderix.ramadan_2018.activity.ShowNotesActivity;
import com.norderix.ramadan_2018.allduas.ramadanduas.ActivityRamadanDausTittles;
import com.norderix.ramadan_2018.versemoments.VerseOfTheMoment;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.perf.config.RemoteConfigManager;

import messaging.WakeLockHolder;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import analytics.AnalyticsBridge;
import app.binding.CountryCityLoader;
import app.dua.db.Dua;
import app.dua.ui.CityFragment;
import app.dua.ui.HomeFragment;
import app.duas2.NotesAdapter;
import breadcrumbs.BlockingEventLogger;
import breadcrumbs.BreadcrumbCollector;
import diagnostics.CrashLogger;
import app.duas2.ChapterAdapter;
import app.duas2.ChapterOpener;
import events.AnalyticsEventLogger;
import functions.ValueFunction;
import persistence.EventDatabase;
import persistence.MetricsStore;
import providers.DeferredValue;
import providers.ValueProvider;
import receivers.BreadcrumbHandler;
import runtime.TransportContext;
import app.scheduling.SchedulerRuntime;
import scheduling.StartupRescheduler;
import sync.SyncGuard;
import tracking.AnalyticsListener;
import tracking.AnalyticsProxy;

// One callback object for many listener types; kind selects the behaviour.
public final class CallbackAdapter implements ValueFunction, NavigationBarView.OnItemSelectedListener, Observer, SyncGuard.CriticalSection, DeferredValue.Handler, Continuation, OnCompleteListener, OnSuccessListener {
    /**
     * Object the callback acts on; its runtime type must match the callback and kind this instance
     * serves.
     */
    public final Object target;
    /**
     * Branch selector. execute handles 7, 8 and 9 and sends any other value to the rescheduling
     * branch. onChanged handles 2 to 5 and sends any other value to the verse screen.
     */
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * ValueFunction work chosen by kind. Only kinds 7 and 9 return a value; kind 8 and the default
     * branch return null.
     */
    @Override
    public Object execute() {
        switch (this.kind) {
            case 7:
                return ((EventDatabase) this.target).cleanUp();
            // Resets the metrics store held by the scheduler runtime; there is no result to pass
            // back.
            case 8:
                ((SchedulerRuntime) this.target).metricsStore.reset();
                return null;
            case 9:
                return  ((MetricsStore)this.target).loadMetrics();
            // Any kind other than 7, 8 or 9 lands here. Each active transport context loaded from
            // the store is passed to the scheduler again with the value 1, so three active
            // contexts give three schedule calls. The break then reaches the shared return null.
            default:
                StartupRescheduler rescheduler = (StartupRescheduler) this.target;
                for (TransportContext context : rescheduler.store.loadActiveTargets()) {
                    rescheduler.scheduler.schedule(context, 1);
                }
                break;
        }
        return null;
    }

    /**
     * Ignores both the input and kind. The target must be a RoomDatabase, and a transaction is
     * begun on it; the matching endTransaction is not made here.
     */
    @Override
    public Object apply(Object input) {
        ((androidx.room.RoomDatabase) this.target).beginTransaction();
        return null;
    }

    /**
     * Runs once the analytics provider is ready. It registers a listener on the connector and, on
     * success, connects new breadcrumb and event receivers to both the listener and the target
     * proxy.
     */
    @Override
    public void onAvailable(ValueProvider provider) {
        AnalyticsProxy proxy = (AnalyticsProxy) this.target;
        // Fails with NullPointerException on a null target before anything is registered.
        Objects.requireNonNull(proxy);
        CrashLogger logger = CrashLogger.shared;
        logger.info("AnalyticsConnector now available.");
        AnalyticsBridge connector = (AnalyticsBridge) provider.get();
        AnalyticsEventLogger eventLogger = new AnalyticsEventLogger(connector);
        AnalyticsListener listener = new AnalyticsListener();
        // Registration tries the "clx" origin first. A null handle means that origin was refused,
        // so the "crash" origin is tried next; success there only adds an upgrade warning to the
        // log.
        AnalyticsBridge.Handle handle = connector.registerListener("clx", listener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = connector.registerListener("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (handle != null) {
            logger.info("Registered Firebase Analytics listener.");
            BreadcrumbCollector collector = new BreadcrumbCollector();
            // Events reach the event logger through a wrapper built with a 500 millisecond
            // timeout.
            BlockingEventLogger blockingLogger = new BlockingEventLogger(eventLogger, 500, TimeUnit.MILLISECONDS);
            // Holding the proxy's monitor makes the copy of pendingHandlers and the four field
            // assignments a single step for any other code that synchronizes on the same proxy.
            synchronized (proxy) {
                for (BreadcrumbHandler handler : proxy.pendingHandlers) {
                    collector.addHandler(handler);
                }
                listener.breadcrumbReceiver = collector;
                listener.eventReceiver = blockingLogger;
                proxy.breadcrumbSource = collector;
                proxy.eventLogger = blockingLogger;
            }
        } else {
            // A null handle from both origins leaves the listener and the proxy's receivers
            // unchanged.
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.");
        }
    }

    /** MainActivity's bottom navigation (the only navigation bar): the target is the activity. */
    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        // The boolean from showScreen tells the navigation bar whether to show the tapped item as
        // selected.
        return ((MainActivity) target).showScreen(item.getItemId());
    }

    /**
     * The observed value's type must match kind: kinds 2 and 3 expect a List, kind 4 a Boolean,
     * and kind 5 and the default a Dua.
     */
    @Override
    public void onChanged(Object value) {
        switch (kind) {
            // Replaces the contents of the existing notes list rather than the list object, then
            // builds a new adapter over that list and attaches it.
            case 2 :
                ((ShowNotesActivity) target).notes.clear();
                ((ShowNotesActivity) target).notes.addAll((List) value);

                // The placeholder image shows only for an empty list. For example, an empty value
                // leaves notes empty and sets the image to VISIBLE.
                if (!((ShowNotesActivity) target).notes.isEmpty()) {
                    ((ShowNotesActivity) target).getBinding().emptyImage.setVisibility(View.GONE);
                } else {
                    ((ShowNotesActivity) target).getBinding().emptyImage.setVisibility(View.VISIBLE);
                }
                ((ShowNotesActivity) target).notesAdapter = new NotesAdapter(((ShowNotesActivity) target), ((ShowNotesActivity) target).notes);
                ((ShowNotesActivity) target).getBinding().recylerView.setAdapter(((ShowNotesActivity) target).notesAdapter);
                ((ShowNotesActivity) target).notesAdapter.notifyDataSetChanged();
                break;
            // Refills the titles list and attaches a new ChapterAdapter whose ChapterOpener is
            // bound to the same activity.
            case 3 :
                ((ActivityRamadanDausTittles) target).titles.clear();
                ((ActivityRamadanDausTittles) target).titles.addAll((List) value);

                Log.e("getRamadanDuaTitles", "position: " + ((ActivityRamadanDausTittles) target).titles);

                ChapterAdapter duaTitlesAdapter = new ChapterAdapter(((ActivityRamadanDausTittles) target), ((ActivityRamadanDausTittles) target).titles, new ChapterOpener((ActivityRamadanDausTittles) target));
                CountryCityLoader binding = ((ActivityRamadanDausTittles) target).binding;
                // The binding's recyclerView field is cast to RecyclerView before the adapter is
                // set on it.
                RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                recyclerView.setAdapter(duaTitlesAdapter);
                break;
            // Only records the observed flag on the fragment; no view is updated.
            case 4 :
                ((CityFragment) target).openFromSetup = (Boolean) value;

                break;
            // Copies the dua's ar, english and ref fields into the home fragment's title, detail
            // and divider views.
            case 5 :
                ((HomeFragment) target).binding.titleText.setText(((Dua) value).ar);
                ((HomeFragment) target).binding.detailText.setText(((Dua) value).english);
                ((HomeFragment) target).binding.divider.setText(((Dua) value).ref);
                break;
            // Any other kind expects a VerseOfTheMoment target and fills its title, summary and
            // detail views from the same three fields.
            default:
                ((VerseOfTheMoment) target).binding.titleText.setText(((Dua) value).ar);
                ((VerseOfTheMoment) target).binding.summaryText.setText(((Dua) value).english);
                ((VerseOfTheMoment) target).binding.detailText.setText(((Dua) value).ref);
                break;
        }
    }

    /**
     * Runs whatever the task's outcome is; the task is not inspected, and the target intent is
     * always passed to completeIntent.
     */
    @Override
    public void onComplete(Task task) {
        WakeLockHolder.completeIntent((Intent) target);
    }

    /**
     * Copies the task's outcome into the target TaskCompletionSource: the result on success,
     * otherwise the exception. The trySet methods leave an already completed source unchanged
     * instead of throwing.
     */
    @Override
    public Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A cancelled task is not successful yet carries no exception, so in that case this
            // throws NullPointerException.
            Objects.requireNonNull(exception);
            taskCompletionSource.trySetException(exception);
        }
        return null;
    }

    /**
     * The success value is cast to Boolean and forwarded, with the target manager, to
     * fetchFinished.
     */
    @Override
    public void onSuccess(Object activated) {
        RemoteConfigManager.fetchFinished((RemoteConfigManager) target, (Boolean) activated);
    }
}
